/*
 * Builds every view reference and click handler of the own-shop share screen in one pass over the
 * window's view tree, writing straight into the activity's fields, so the activity can use them
 * right after binding. Each clickable view is also kept in a private field here, so that unbind()
 * can later detach exactly the listeners this class attached. The object is usable once: binding
 * fills the activity, and unbind() empties it and marks this binding as spent.
 */
package com.norriro.play.good;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

/**
 * ButterKnife binding for CreateZSTGoodShareActivity: binds the own-shop share page's views, the
 * four extra images and their five selection marks, and wires the share, copy, save, image and
 * back buttons.
 */
public class CreateZSTGoodShareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here is what makes a second unbind() fail instead of running
   * twice.
   */
  private CreateZSTGoodShareActivity target;

  private View viewBackLayout;

  private View viewWeixinFriends;

  private View viewSharePengyouquann;

  private View viewActivityCreateGoodShareCopyText;

  private View viewSaveimg;

  private View viewActivityCreateGoodShareContentImg;

  private View viewImg1Layout;

  private View viewImg2Layout;

  private View viewImg3Layout;

  private View viewImg4Layout;

  @UiThread
  public CreateZSTGoodShareActivity_ViewBinding(CreateZSTGoodShareActivity target) {
    // Searching from the decor view lets any id in the activity's whole window be found, including
    // the title bar views bound below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateZSTGoodShareActivity_ViewBinding(final CreateZSTGoodShareActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws as soon as an id is absent from the layout or has another view
    // type; the quoted text names the field in that error, so a layout change fails at bind time
    // and never leaves a null field.
    target.typeimg = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_type_img, "field 'typeimg'", ImageView.class);
    target.vipown = Utils.findRequiredViewAsType(source, R.id.create_zst_good_share_img_vip_own, "field 'vipown'", ImageView.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_titile, "field 'titletext'", TextView.class);
    target.finalprice = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_price, "field 'finalprice'", TextView.class);
    target.huabeicost = Utils.findRequiredViewAsType(source, R.id.activity_create_zst_good_share_huabei, "field 'huabeicost'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleview'", TextView.class);
    target.righttext = Utils.findRequiredViewAsType(source, R.id.ivRight_text, "field 'righttext'", TextView.class);
    target.sharecontent = Utils.findRequiredViewAsType(source, R.id.activity_create_good_share_content, "field 'sharecontent'", TextView.class);
    target.taobaoprice = Utils.findRequiredViewAsType(source, R.id.taobao_price, "field 'taobaoprice'", TextView.class);
    target.goodsinfopreincome = Utils.findRequiredViewAsType(source, R.id.item_goods_info_pre_income, "field 'goodsinfopreincome'", TextView.class);
    target.imgslayout = Utils.findRequiredViewAsType(source, R.id.other_imgs_layout, "field 'imgslayout'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.details_remark, "field 'remark'", TextView.class);
    // Array order follows the ids, so otherimgs[0] is img1 and otherimgs[3] is img4; code that
    // indexes this array depends on that order.
    target.otherimgs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.img1, "field 'otherimgs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img2, "field 'otherimgs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img3, "field 'otherimgs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img4, "field 'otherimgs'", ImageView.class));
    // Five marks against four extra images: select_0 sits at index 0 through select_4 at index 4,
    // so an index here is one ahead of the matching otherimgs index only if select_0 belongs to
    // the content image, which this binding does not decide.
    target.selecttags = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.select_0, "field 'selecttags'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.select_1, "field 'selecttags'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.select_2, "field 'selecttags'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.select_3, "field 'selecttags'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.select_4, "field 'selecttags'", ImageView.class));
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'back'");
    viewBackLayout = view;
    // ButterKnife's debouncing listener drops a further click that arrives before it re-enables
    // clicks, so a quick double tap on back reaches back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // WeChat friends, moments, copy text and save image all call the same dowhat, with the clicked
    // view as the only argument that tells them apart.
    view = Utils.findRequiredView(source, R.id.weixin_friends, "method 'dowhat'");
    viewWeixinFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dowhat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pengyouquann, "method 'dowhat'");
    viewSharePengyouquann = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dowhat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_create_good_share_copy_text, "method 'dowhat'");
    viewActivityCreateGoodShareCopyText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dowhat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveimg, "method 'dowhat'");
    viewSaveimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dowhat(p0);
      }
    });
    // The content image is both a field and a click source; castView checks it is an ImageView
    // before the field is set.
    view = Utils.findRequiredView(source, R.id.activity_create_good_share_content_img, "field 'contentimg' and method 'selectimg'");
    target.contentimg = Utils.castView(view, R.id.activity_create_good_share_content_img, "field 'contentimg'", ImageView.class);
    viewActivityCreateGoodShareContentImg = view;
    // The content image and the four image frames all route to selectimg with the tapped view, so
    // that method has to work out from the view which image was chosen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectimg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1_layout, "method 'selectimg'");
    viewImg1Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectimg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2_layout, "method 'selectimg'");
    viewImg2Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectimg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3_layout, "method 'selectimg'");
    viewImg3Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectimg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img4_layout, "method 'selectimg'");
    viewImg4Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectimg(p0);
      }
    });
  }

  /**
   * Must be called on the main thread while the activity is still alive, and only once per
   * binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateZSTGoodShareActivity target = this.target;
    // Guards against a second unbind, since the view fields below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after it no longer uses them; any
    // later use of them in the activity meets null.
    target.typeimg = null;
    target.vipown = null;
    target.titletext = null;
    target.finalprice = null;
    target.huabeicost = null;
    target.titleview = null;
    target.righttext = null;
    target.sharecontent = null;
    target.taobaoprice = null;
    target.goodsinfopreincome = null;
    target.imgslayout = null;
    target.contentimg = null;
    target.remark = null;
    target.otherimgs = null;
    target.selecttags = null;

    // The anonymous listeners capture the activity, so they are removed from each view before the
    // stored reference is dropped.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewWeixinFriends.setOnClickListener(null);
    viewWeixinFriends = null;
    viewSharePengyouquann.setOnClickListener(null);
    viewSharePengyouquann = null;
    viewActivityCreateGoodShareCopyText.setOnClickListener(null);
    viewActivityCreateGoodShareCopyText = null;
    viewSaveimg.setOnClickListener(null);
    viewSaveimg = null;
    viewActivityCreateGoodShareContentImg.setOnClickListener(null);
    viewActivityCreateGoodShareContentImg = null;
    viewImg1Layout.setOnClickListener(null);
    viewImg1Layout = null;
    viewImg2Layout.setOnClickListener(null);
    viewImg2Layout = null;
    viewImg3Layout.setOnClickListener(null);
    viewImg3Layout = null;
    viewImg4Layout.setOnClickListener(null);
    viewImg4Layout = null;
  }
}
