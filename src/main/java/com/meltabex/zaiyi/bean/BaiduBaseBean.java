/*
 * Empty Serializable class with no fields or methods of its own.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

public class BaiduBaseBean implements Serializable{
}
