/*
 * Looks up UserPassActivity's title, the user name shown as plain text, and the old, new and
 * confirm password inputs, and routes submit and back to one onViewClicked(View). userName is a
 * TextView, so only the three password fields are bound as inputs. unbind clears the five fields,
 * then removes both listeners.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the change-password screen's fields and its click handler (submit, back).
 */
public class UserPassActivity_ViewBinding implements Unbinder {
  private UserPassActivity target;

  private View submitView;
  private View topBackView;

  public UserPassActivity_ViewBinding(UserPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserPassActivity_ViewBinding(final UserPassActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.checkPassword = Utils.findRequiredViewAsType(source, R.id.check_password, "field 'checkPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    // After a handled tap, a DebouncingOnClickListener drops further taps until a runnable it
    // posts to the view has run, so a quick double tap on submit reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.oldPassword = null;
    target.userName = null;
    target.password = null;
    target.checkPassword = null;

    // Removing the listeners ends the link from these views to the activity, because each
    // anonymous listener captures target.
    submitView.setOnClickListener(null);
    submitView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
