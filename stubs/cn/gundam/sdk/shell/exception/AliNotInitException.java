// Part of the UC game SDK stand-in (sign-in and billing service, not rebuilt): a call before the
// SDK is initialised.
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
}
