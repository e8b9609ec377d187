// Stand-in for JPush's JPushMessage: the result of a tag, alias or mobile-number operation; without the service none arrives.
package cn.jpush.android.api;

public class JPushMessage {
}
