/*
 * Adds no members, so an instance carries only what ResponseResult declares.
 */
package com.meltabex.zaiyi.bean;

public class TestBean  extends ResponseResult{
}
