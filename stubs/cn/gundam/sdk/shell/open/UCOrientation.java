// Part of the UC game SDK stand-in (sign-in and billing service, not rebuilt): the screen
// orientation of the SDK's own screens.
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
    PORTRAIT, LANDSCAPE
}
