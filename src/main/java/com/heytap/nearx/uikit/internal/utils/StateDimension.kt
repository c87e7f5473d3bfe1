/*
 * Holds a pair of ints built from defaults plus an optional state override, with Integer.MIN_VALUE
 * meaning no value. isReversed swaps which stored value fills which slot, and current and opposite
 * pick slots by that flag.
 */
package com.heytap.nearx.uikit.internal.utils

class StateDimension {

	var first: Int = 0
		private set
	var second: Int = 0
		private set
	private var defaultFirst: Int = 0
	private var defaultSecond: Int = 0
	var isReversed = false
		set(param) {
			if (param == isReversed) {
				return
			}
			field = param
			if (hasState) {
				if (param) {
					// E.g. setDefault(10, 20), setState(MIN_VALUE, 30), then isReversed = true
					// gives first 30, second 20 (default, as stateFirst is empty) and current 30.
					first = if (stateSecond == Integer.MIN_VALUE) defaultFirst else stateSecond
					second = if (stateFirst == Integer.MIN_VALUE) defaultSecond else stateFirst
				} else {
					first = if (stateFirst == Integer.MIN_VALUE) defaultFirst else stateFirst
					second = if (stateSecond == Integer.MIN_VALUE) defaultSecond else stateSecond

				}
			} else {
				first = defaultFirst
				second = defaultSecond
			}
		}
	private var hasState: Boolean = false
	private var stateFirst: Int = Integer.MIN_VALUE
	private var stateSecond: Int = Integer.MIN_VALUE

	val current: Int
		get() = if (isReversed) first else second

	val opposite: Int
		get() = if (isReversed) second else first

	fun setDefault(first: Int, second: Int) {
		// Clearing hasState makes a later reversal restore defaults instead of state; a MIN_VALUE
		// argument keeps the old value.
		hasState = false
		if (first != Integer.MIN_VALUE) {
			defaultFirst = first
			this.first = first
		}
		if (second != Integer.MIN_VALUE) {
			defaultSecond = second
			this.second = second
		}
	}

	fun setState(first: Int, second: Int) {
		stateFirst = first
		stateSecond = second
		hasState = true

		if (isReversed) {
			if (second != Integer.MIN_VALUE) {
				this.first = second
			}
			if (first != Integer.MIN_VALUE) {
				this.second = first
			}
		} else {
			if (first != Integer.MIN_VALUE) {
				this.first = first
			}
			if (second != Integer.MIN_VALUE) {
				this.second = second
			}
		}
	}
}
