/*
 * Declares no fields, so a reply parsed into it keeps nothing.
 */
package com.bridenia.shmodulecuohe.bean;

public class LoanUpdateBean {
}
