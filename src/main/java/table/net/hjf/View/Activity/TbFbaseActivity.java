package table.net.hjf.View.Activity;

/**
 * Base of the table screens that host fragments (TbMainActivity): the same as TbBaseActivity.
 */
public class TbFbaseActivity extends TbBaseActivity {
}
