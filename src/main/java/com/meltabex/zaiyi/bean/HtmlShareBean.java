/*
 * Serializable holder of a share link's url, title, text and image.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

public class HtmlShareBean  implements Serializable {
    public String url;
    public String title;
    public String content;
    public String img;
}
