package com.platform.usercenter.support;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the account center's own activities (the web pages, the log-out dialog and the
 * toolbar pages), on top of AppCompat.
 */
public class BaseActivity extends AppCompatActivity {
}
