/*
 * Fills a ListView with saved addresses, reusing rows through a ViewHolder kept in each view's
 * tag. Each row shows name and phone, then area joined to address, and a radio button checked only
 * when the bean's addressSelect is "1". Taps on the more image, taps on the row and long presses
 * go to the three listener interfaces given to the constructor, each with the row position.
 */
package com.norriro.play.profile.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.db.AddressBean;

import java.util.HashMap;
import java.util.List;

public class AddressAdapter extends BaseAdapter {
    private boolean isgetaddress = false;
    private LayoutInflater mInflater;
    private Context mContext;
    private List<AddressBean> mList;
    private OnClickImgListen mListen;
    private OnClickLongListen mLongListen;
    private OnClickItemListen mItemListen;

    /**
     * All three listeners must be non-null, because the click handlers call them without checks.
     */
    public AddressAdapter(Context context, List<AddressBean> mList, OnClickImgListen listen, OnClickLongListen longlisten, OnClickItemListen itemListen) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mList = mList;
        this.mListen = listen;
        this.mLongListen = longlisten;
        this.mItemListen = itemListen;
    }

    public boolean isIsgetaddress() {
        return isgetaddress;
    }

    public void setIsgetaddress(boolean isgetaddress) {
        this.isgetaddress = isgetaddress;
    }

    public int getCount() {
        return this.mList.size();
    }

    public Object getItem(int position) {
        return this.mList.get(position);
    }

    /**
     * The position doubles as the id, so ids shift when items are inserted or removed.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        String addressSelect;

        // Inflating only when there is no recycled view keeps findViewById lookups to once per row
        // view, except for the radio button below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = this.mInflater.inflate(R.layout.address_layout_item, null);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.item_layout_view);
            holder.name = (TextView) convertView.findViewById(R.id.item_name_txt);
            holder.address = (TextView) convertView.findViewById(R.id.item_address_txt);
            holder.img = (ImageView) convertView.findViewById(R.id.item_more_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Found anew on every bind and stored into the holder afterwards.
        final RadioButton btn = (RadioButton) convertView.findViewById(R.id.item_radio_button);
        addressSelect = this.mList.get(position).getAddressSelect();
        // A null or any value other than "1" counts as unselected, so a row recycled from a
        // selected address is reset as well.
        if(addressSelect != null) {
            if(addressSelect.equals("1")) {
                states.put(String.valueOf(position), true);
                btn.setChecked(true);
            } else {
                states.put(String.valueOf(position), false);
                btn.setChecked(false);
            }
        } else {
            states.put(String.valueOf(position), false);
            btn.setChecked(false);
        }

        holder.btn = btn;
        // Five spaces separate name and phone on the one line.
        holder.name.setText(mList.get(position).getName() + "     " + mList.get(position).getPhone());
        holder.address.setText(mList.get(position).getArea() + mList.get(position).getAddress());
        // Listeners are replaced on each bind, so a recycled view reports its current position
        // rather than the one it first showed.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListen.doOnClickImg(mList.get(position), position);
            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemListen.doItemClick(position);

            }
        });
        holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mLongListen.doLongClickListen(position);
                // Returning true consumes the long press, so the row's plain click is not also
                // fired.
                return true;
            }
        });
        return convertView;
    }

    public final class ViewHolder {
        private TextView address;
        private RadioButton btn;
        private ImageView img;
        private RelativeLayout layout;
        private TextView name;
    }

    /**
     * Maps each bound position, as a string key, to whether its radio button was checked; getView
     * writes the entry and overwrites it when that position is bound again.
     */
    private HashMap<String, Boolean> states = new HashMap<String, Boolean>();

    public interface OnClickImgListen {
        void doOnClickImg(AddressBean addressBean, int position);
    }

    public interface OnClickLongListen {
        void doLongClickListen(int position);
    }

    public interface OnClickItemListen {
        void doItemClick(int position);
    }
}
