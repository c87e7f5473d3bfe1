package com.platform.usercenter.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiveSmsObserverTest {

    @Test
    public void codeIsTheRunOfSixDigits() {
        ReceiveSmsObserver observer = new ReceiveSmsObserver(new Fragment());
        assertEquals("482913", observer.findCode("Your code is 482913, valid for 5 minutes"));
        // longer or shorter digit runs are not the code
        assertNull(observer.findCode("Order 12345678 shipped, call 1234"));
        assertNull(observer.findCode(null));
    }
}
