package hbw.net.com.work.Filds;

/**
 * Marks the top block (bind / my tickets) in IndexFragmentApapter's mixed list.
 */
public class IndexFragTop {
}
