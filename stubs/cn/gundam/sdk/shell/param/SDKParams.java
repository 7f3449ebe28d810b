// Part of the UC game SDK stand-in (sign-in and billing service, not rebuilt): named parameters of
// an SDK call.
package cn.gundam.sdk.shell.param;

import java.util.TreeMap;

public class SDKParams extends TreeMap<String, Object> {
}
