package hbw.net.com.work.base;

/**
 * 初始化数据接口
 */
public interface BaseInterface {
	/**
	 * 初始化view
	 */
	public void initView();

	/**
	 * 初始化view中的数据
	 */
	public void initData();

	/**
	 * 初始化view中的事件
	 */
	public void initViewOpen();
}
