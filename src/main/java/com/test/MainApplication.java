/*
 * Application subclass that adds nothing and inherits all its behaviour from BirdApplication.
 */
package com.test;

import com.midenex.BirdApplication;

public class MainApplication extends BirdApplication {
}
