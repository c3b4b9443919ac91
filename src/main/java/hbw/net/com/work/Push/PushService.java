/*
 * Subclass of the JPush library's JCommonService that adds no code and inherits all behaviour
 * unchanged.
 */
package hbw.net.com.work.Push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
