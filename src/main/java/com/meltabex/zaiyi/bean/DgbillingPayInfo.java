/*
 * Adds nothing to ResponseResult; it only gives that response shape its own type name.
 */
package com.meltabex.zaiyi.bean;

public class DgbillingPayInfo extends ResponseResult {
}
