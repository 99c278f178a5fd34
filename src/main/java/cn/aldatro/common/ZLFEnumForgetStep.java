/*
 * Eleven constants, Step0 to Step10, with ordinals 0 through 10.
 */
package cn.aldatro.common;

/**
 * 遗忘曲线复习步骤
 */
public enum ZLFEnumForgetStep {
	Step0,Step1,Step2,Step3,Step4,Step5,Step6,Step7,Step8,Step9,Step10;
}
