// Part of the UC game SDK stand-in (sign-in and billing service, not rebuilt): a call without an
// activity.
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {
}
