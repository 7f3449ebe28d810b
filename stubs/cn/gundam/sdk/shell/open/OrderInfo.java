// Part of the UC game SDK stand-in (sign-in and billing service, not rebuilt): the order that a
// successful payment event carries.
package cn.gundam.sdk.shell.open;

public class OrderInfo {
}
