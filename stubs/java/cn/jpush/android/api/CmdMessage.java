// Stand-in for JPush's CmdMessage: the result of a push-service command; without the service none arrives.
package cn.jpush.android.api;

public class CmdMessage {
}
