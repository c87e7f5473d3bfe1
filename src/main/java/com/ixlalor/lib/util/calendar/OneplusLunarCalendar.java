/*
 * Holds a lunar date as plain year, month and day numbers plus a leap-month flag, and formats it
 * as a Chinese year-month-day string. No field is checked for range.
 */
package com.ixlalor.lib.util.calendar;

public class OneplusLunarCalendar {
	private int lunarYear;
	private int lunarMonth;
	private int lunarDay;
	private boolean leapMonthFlag;
	
	public OneplusLunarCalendar(int lunarYear, int lunarMonth,int lunarDay,boolean leapMonthFlag) {
		this.lunarYear = lunarYear;
		this.lunarMonth = lunarMonth;
		this.lunarDay = lunarDay;
		this.leapMonthFlag = leapMonthFlag;
	}

	public int getLunarDay() {
		return lunarDay;
	}

	public int getLunarMonth() {
		return lunarMonth;
	}

	public int getLunarYear() {
		return lunarYear;
	}
	
	/**
	 * For year 2023, leap month 2 and day 10 this builds 2023年闰2月10日. Numbers are appended
	 * unpadded, so month 2 stays "2", not "02".
	 */
	public String getYYMMDD() {
		StringBuilder out  = new StringBuilder();
		out.append(lunarYear);
		out.append("年");
		// The 闰 marker goes just before the month number and appears only when the flag is set.
		if (leapMonthFlag) {
			out.append("闰");
		}
		out.append(lunarMonth);
		out.append("月");
		out.append(lunarDay);
		out.append("日");
		return out.toString();
	}

	public boolean isLeapMonth() {
		return leapMonthFlag;
	}
	
	public void setLeapMonth(boolean leapMonth) {
		this.leapMonthFlag = leapMonth;
	}
	
	public void setLunarDay(int lunarDay) {
		this.lunarDay = lunarDay;
	}
	
	public void setLunarYear(int lunarYear) {
		this.lunarYear = lunarYear;
	}
}
