/*
 * Looks up UserAccessActivity's title, recycler list, add-account row and avatar, and routes four
 * buttons (add account, back, log in, delete) to the single onViewClicked(View) handler. Each
 * listener passes the tapped view, which is all the handler has to tell the buttons apart. unbind
 * clears the four fields and then detaches each listener, so the views stop holding the captured
 * activity.
 */
package hbw.net.com.work.view.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hbw.net.com.work.R;

/**
 * Binds the account-switch screen's views and its click handler (back, log in, delete, add
 * account).
 */
public class UserAccessActivity_ViewBinding implements Unbinder {
  private UserAccessActivity target;

  /**
   * One field per clickable view, held only so unbind can remove its listener; addUserView is the
   * same view as target.addUser.
   */
  private View topBackView;
  private View loginBtnView;
  private View delBtnView;
  private View addUserView;

  public UserAccessActivity_ViewBinding(UserAccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAccessActivity_ViewBinding(final UserAccessActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    // The add-account row is both a field and a click target, so it is looked up once untyped and
    // then cast. The description names both uses, so a missing or wrong-typed view reports both.
    view = Utils.findRequiredView(source, R.id.add_user, "field 'addUser' and method 'onViewClicked'");
    target.addUser = Utils.castView(view, R.id.add_user, "field 'addUser'", LinearLayout.class);
    addUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "method 'onViewClicked'");
    delBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAccessActivity target = this.target;
    // this.target is cleared before anything else, so a second call hits this check and throws
    // instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recyclerList = null;
    target.addUser = null;
    target.avatar = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;
    addUserView.setOnClickListener(null);
    addUserView = null;
  }
}
