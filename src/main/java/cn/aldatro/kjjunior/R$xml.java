package cn.aldatro.kjjunior;

public final class R$xml
{
    public static final int preferences = 2130968576;
}
