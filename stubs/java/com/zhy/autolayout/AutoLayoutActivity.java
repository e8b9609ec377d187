// Stand-in for AutoLayout's AutoLayoutActivity: an AppCompatActivity; the real one only rescales layouts to the design size.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
