package cn.aldatro.kjjunior;

public final class R {}
