/*
 * Binds each order record into one list row. It fills the creation time, spec, order number, count
 * and shop name, and shows a marker that depends on the order source. The delivery state then
 * picks the status label, the text and listeners of the red and gray buttons, and whether the
 * detail link shows. Pay, delete, confirm and comment taps post EventBus events that carry the
 * order item, so whichever subscriber is registered does the work; other taps start activities or
 * open dialogs directly. After the state switch, a nonzero evaluation state takes over the red
 * button, and the price line is built last from goods type and coupon or points amounts.
 */
package com.norriro.play.account.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.account.Model.NewOrderBean;
import com.norriro.play.account.order.MyOrderInfoActivity;
import com.norriro.play.account.order.MyOrderVeryfyActivity;
import com.norriro.play.account.order.PayBackActivity;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.view.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Neworderadapter extends BaseQuickAdapter<NewOrderBean.DataBean, ViewHolder> {
    /**
     * Host activity used by the refund screens, rating dialogs and feedback dialogs; it is read
     * only when those buttons are tapped, so setActivity must be called before the user can click
     * a row, otherwise those handlers get null.
     */
    private Activity activity;

    /**
     * None of the constructors sets the activity; each only passes layout and/or data to
     * BaseQuickAdapter.
     */
    public Neworderadapter(int layoutResId, @Nullable List<NewOrderBean.DataBean> data) {
        super(layoutResId, data);
     }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Neworderadapter(@Nullable List<NewOrderBean.DataBean> data) {
        super(data);
    }

    public Neworderadapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Called for every bind, including rows reused for a different order, which is why the
     * branches below reset visibility of the buttons and the detail link instead of relying on
     * layout defaults.
     */
    @Override
    protected void convert(ViewHolder helper, NewOrderBean.DataBean item) {
        // The creation time is formatted with the full date-and-time pattern given here before
        // being shown.
        helper.setText(R.id.order_time, DateUtil.getTimeString(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.item_my_order_type, "规格：" + item.getSpecParamsName());
        helper.setText(R.id.item_my_orde_num, "订单编号:" + item.getOrderNum());
        helper.setText(R.id.good_num, "X" + item.getGoodsCount());
        helper.setText(R.id.item_my_orde_shop_name, "所属店铺:" + item.getShopName());
        // Only order source 2 passes true to setGone for the marker; every other source passes
        // false, so a reused row does not keep the marker of a previous order.
        if (item.getOrderSource() == 2) {
            helper.setGone(R.id.is_free_order, true);
        } else {
            helper.setGone(R.id.is_free_order, false);
        }
        // Delivery states -2 through 8 each have a branch; a value outside that range matches no
        // case, and the buttons keep whatever an earlier bind left on this row.
        switch (item.getDeliveryState()) {
            case 0:
                // Cancelled orders get no detail link and no action buttons.
                helper.setGone(R.id.to_detail, false);
                helper.setText(R.id.item_my_order_state, "已取消");
                helper.setGone(R.id.item_my_order_red_btn, false);
                helper.setGone(R.id.item_my_order_gray_btn, false);
                break;
            case 1:
                helper.setGone(R.id.to_detail, false);
                helper.setText(R.id.item_my_order_state, "待付款");
                helper.setText(R.id.item_my_order_red_btn, "立即付款");
                // Payment itself is not done here: the posted OrderForPayEvent hands the whole
                // item to the EventBus subscriber.
                helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new Event.OrderForPayEvent(item));
                    }
                });
                helper.setText(R.id.item_my_order_gray_btn, "删除订单");
                helper.getView(R.id.item_my_order_gray_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new Event.DeleteItemEvent(item));
                    }
                });
                // Unpaid orders are the only state where both the pay and delete buttons are shown
                // together.
                helper.setGone(R.id.item_my_order_red_btn, true);
                helper.setGone(R.id.item_my_order_gray_btn, true);
                // For goods type 6 the pay button is made INVISIBLE, which keeps its space in the
                // layout while hiding it; the else branch restores VISIBLE so a reused row that
                // last showed type 6 shows the button again.
                if (item.getGoodsType() == 6) {
                    helper.getView(R.id.item_my_order_red_btn).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.item_my_order_red_btn).setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                helper.setGone(R.id.to_detail, false);
                helper.setText(R.id.item_my_order_state, "待发货");
                helper.setText(R.id.item_my_order_red_btn, "申请退款");
                helper.setGone(R.id.item_my_order_gray_btn, false);
                helper.setGone(R.id.item_my_order_red_btn, true);
                // The refund screen receives the full item as the "item" extra, which requires the
                // bean to be Serializable or Parcelable, and it is started from getActivity(), not
                // mContext.
                helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().startActivity(new Intent(getActivity(), PayBackActivity.class).putExtra("item", item));
                    }
                });
                break;
            case 3:
                helper.setGone(R.id.to_detail, false);
                // Goods type 0 gets one button that opens MyOrderVeryfyActivity with the order
                // number; every other type gets a confirm-receipt button and a logistics button.
                if (item.getGoodsType() != 0) {
                    helper.setText(R.id.item_my_order_state, "待收货");
                    helper.setText(R.id.item_my_order_red_btn, "确认收货");
                    helper.setText(R.id.item_my_order_gray_btn, "查看物流");
                    helper.setGone(R.id.item_my_order_red_btn, true);
                    helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Receipt confirmation is posted as ConfirmItemEvent with the item,
                            // leaving the request to the subscriber.
                            EventBus.getDefault().post(new Event.ConfirmItemEvent(item));
                        }
                    });
                    helper.getView(R.id.item_my_order_gray_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The logistics page opens in the in-app web view through ToolUtils,
                            // with ShipperCode, LogisticCode and imgUrl query values taken from
                            // the courier company code, delivery number and image URL of this
                            // order.
                            ToolUtils.toOpenForWebViewInward(mContext,
                                    "http://shop.example/wap/logistics/index.html" +
                                            "?ShipperCode=" + item.getCouriercompanyCode() +
                                            "&LogisticCode=" + item.getDeliveryNO() +
                                            "&imgUrl=" + item.getImgUrl(), null, 0);
                        }
                    });
                    helper.setGone(R.id.item_my_order_gray_btn, true);
                } else {
                    helper.setText(R.id.item_my_order_state, "待使用");
                    helper.setGone(R.id.item_my_order_gray_btn, false);
                    helper.setGone(R.id.item_my_order_red_btn, true);
                    helper.setText(R.id.item_my_order_red_btn, "查看核销码");
                    helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, MyOrderVeryfyActivity.class).putExtra("orderNum", item.getOrderNum()));
                        }
                    });
                }
                break;
            case 4:
                // Completed orders show the detail link; tapping it follows the same goods-type-0
                // split as the waiting state above.
                helper.setGone(R.id.to_detail, true);
                if (item.getGoodsType() != 0) {
                    helper.setGone(R.id.item_my_order_gray_btn, true);
                } else {
                    helper.setGone(R.id.item_my_order_gray_btn, true);
                }
                // Type 0 opens MyOrderVeryfyActivity with only the order number; other types open
                // MyOrderInfoActivity with the whole item.
                helper.getView(R.id.to_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getGoodsType() == 0) {
                            mContext.startActivity(new Intent(mContext, MyOrderVeryfyActivity.class).putExtra("orderNum", item.getOrderNum()));
                        } else {
                            mContext.startActivity(new Intent(mContext, MyOrderInfoActivity.class).putExtra("item", item));
                        }
                    }
                });
                helper.setText(R.id.item_my_order_state, "交易成功");
                helper.setText(R.id.item_my_order_red_btn, "立即评价");
                helper.setText(R.id.item_my_order_gray_btn, "申请退款");
                helper.setGone(R.id.item_my_order_gray_btn, true);
                helper.getView(R.id.item_my_order_gray_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().startActivity(new Intent(getActivity(), PayBackActivity.class).putExtra("item", item));
                    }
                });
                helper.setGone(R.id.item_my_order_red_btn, true);
                helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The rating dialog gets the host activity, and its callback casts the
                        // clicked view to EditText, so the dialog must pass its text field to this
                        // listener; the typed text and the item are posted together as
                        // CommentEvent.
                        DialogFactory.sendrated(activity, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new Event.CommentEvent(item, ((EditText) v).getText().toString()));
                            }
                        });
                    }
                });
                break;
            case 5:
                // This state matches the previous one except for the label and the gray refund
                // button, which setGone with false hides below even though its listener is still
                // attached.
                helper.setGone(R.id.to_detail, true);
                if (item.getGoodsType() != 0) {
                    helper.setGone(R.id.item_my_order_gray_btn, true);
                } else {
                    helper.setGone(R.id.item_my_order_gray_btn, true);
                }
                helper.getView(R.id.to_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getGoodsType() == 0) {
                            mContext.startActivity(new Intent(mContext, MyOrderVeryfyActivity.class).putExtra("orderNum", item.getOrderNum()));
                        } else {
                            mContext.startActivity(new Intent(mContext, MyOrderInfoActivity.class).putExtra("item", item));
                        }
                    }
                });
                helper.setText(R.id.item_my_order_state, "交易完成");
                helper.setText(R.id.item_my_order_red_btn, "立即评价");
                helper.setText(R.id.item_my_order_gray_btn, "申请退款");
                helper.setGone(R.id.item_my_order_gray_btn, false);
                helper.getView(R.id.item_my_order_gray_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().startActivity(new Intent(getActivity(), PayBackActivity.class).putExtra("item", item));
                    }
                });
                helper.setGone(R.id.item_my_order_red_btn, true);
                helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        DialogFactory.sendrated(activity, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new Event.CommentEvent(item, ((EditText) v).getText().toString()));
                            }
                        });
                    }
                });
                break;
            case 6:
                // States 6, 7, 8, -1 and -2 share one pattern: no detail link, gray button hidden,
                // and the red button relabelled to contact support, opening the feedback dialog on
                // the host activity.
                helper.setGone(R.id.to_detail, false);
                helper.setText(R.id.item_my_order_state, "退款中");
                helper.setGone(R.id.item_my_order_gray_btn, false);
                helper.setText(R.id.item_my_order_red_btn, "联系客服");
                helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        DialogFactory.getFeedBack(activity);
                    }
                });
                break;
            case 7:
                helper.setGone(R.id.to_detail, false);
                helper.setText(R.id.item_my_order_state, "退款成功");
                helper.setGone(R.id.item_my_order_gray_btn, false);
                helper.setText(R.id.item_my_order_red_btn, "联系客服");
                helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        DialogFactory.getFeedBack(activity);
                    }
                });
                break;
            case 8:
                helper.setGone(R.id.to_detail, false);
                helper.setText(R.id.item_my_order_state, "退款失败");
                helper.setGone(R.id.item_my_order_gray_btn, false);
                helper.setText(R.id.item_my_order_red_btn, "联系客服");
                helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        DialogFactory.getFeedBack(activity);
                    }
                });
                break;
            case -1:
                helper.setGone(R.id.to_detail, false);
                helper.setText(R.id.item_my_order_state, "订单失效");
                helper.setGone(R.id.item_my_order_gray_btn, false);
                helper.setText(R.id.item_my_order_red_btn, "联系客服");
                helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        DialogFactory.getFeedBack(activity);
                    }
                });
                break;
            case -2:
                helper.setText(R.id.item_my_order_state, "交易关闭");
                helper.setGone(R.id.item_my_order_gray_btn, false);
                helper.setGone(R.id.to_detail, false);
                helper.setText(R.id.item_my_order_red_btn, "联系客服");
                helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        DialogFactory.getFeedBack(activity);
                    }
                });
                break;
        }
        // Runs after the switch, so for any delivery state a nonzero evaluation state overrides
        // the red and gray buttons: for example, state 4 with evaluation state 1 keeps the "交易成功"
        // label but shows "追加评价" on the red button and hides the gray refund button.
        if (item.getEvaluationState() != 0) {
            helper.setGone(R.id.item_my_order_red_btn, true);
            helper.setText(R.id.item_my_order_red_btn, "追加评价");
            helper.setGone(R.id.item_my_order_gray_btn, false);
            helper.getView(R.id.item_my_order_red_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    DialogFactory.sendrated(activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new Event.CommentEvent(item, ((EditText) v).getText().toString()));
                        }
                    });
                }
            });
        }
        // When the image URL is null or empty, setImageByUrl is skipped and this bind does not
        // touch the image view.
        if (item.getImgUrl() != null && !item.getImgUrl().isEmpty()) {
            helper.setImageByUrl(mContext, R.id.item_my_order_img, item.getImgUrl());
        }
        helper.setText(R.id.item_my_order_info, item.getGoodsName());
        // Goods type 3 builds the price from the third-party payment plus the tea coupon amount;
        // for example, with a payment of 12.5 and a tea coupon of "3" the text is the prefix,
        // MoneyFormat("12.5"), "+ ", MoneyFormat("3") and "茶券".
        if (item.getGoodsType() == 3) {
            String money = "￥";
            // The tea coupon amount arrives as a string and is parsed with Float.valueOf, so "0"
            // or "0.00" falls to the payment-only branch.
            if (Float.valueOf(item.getTeaSwapCoupon()) > 0) {
                helper.setText(R.id.item_my_order_price,
                        (item.getIsTeaCashCouponOrd() == 1 ? "现金券" : money) + ToolUtils.MoneyFormat(String.valueOf(item.getUsedThirdPayment())) + "+ " + ToolUtils.MoneyFormat(item.getTeaSwapCoupon()) + "茶券");
            } else {
                helper.setText(R.id.item_my_order_price, "￥" + ToolUtils.MoneyFormat(String.valueOf(item.getUsedThirdPayment())));
            }
        } else {
            // For all other goods types, the points amount is appended with the "红包" label only
            // when it parses above zero.
            if (Float.valueOf(item.getUsedIntegralCount()) > 0) {
                helper.setText(R.id.item_my_order_price, "￥" + ToolUtils.MoneyFormat(String.valueOf(item.getUsedThirdPayment())) + "+" + ToolUtils.MoneyFormat(item.getUsedIntegralCount()) + "红包");
            } else {
                helper.setText(R.id.item_my_order_price, "￥" + ToolUtils.MoneyFormat(String.valueOf(item.getUsedThirdPayment())));
            }
        }
    }
}
