package com.callevex.bcpc;

/** This network's SDK is not in this build: the banner hands on to the next platform. */
public class MyGdt extends AbsentBanner {
}
