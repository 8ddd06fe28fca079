/*
 * Hosts PopTypeFragment and PopTimeFragment in R.id.translate_layout and shows one of them at a
 * time. It switches between them when a PopChooseEvent arrives on the default EventBus. Both
 * children are added hidden the first time a view is built, and then setFragments(0) shows the
 * type list.
 */
package com.norriro.play.distribution.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norriro.play.Event.Event;
import com.norriro.play.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopmainFragment extends Fragment {

    private View rootView;

    private Unbinder unbinder;

    /**
     * Kept on the instance, so it survives a rebuilt view, and the isEmpty check adds the children
     * only once.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pop_main, null, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Registered for the life of the view; onDestroyView unregisters it.
        EventBus.getDefault().register(this);

        if (mFragments.isEmpty()) {
            mFragments.add(new PopTypeFragment());
            mFragments.add(new PopTimeFragment());

            getChildFragmentManager().beginTransaction().add(R.id.translate_layout, mFragments.get(0))
                    .hide(mFragments.get(0)).commit();

            getChildFragmentManager().beginTransaction().add(R.id.translate_layout, mFragments.get(1))
                    .hide(mFragments.get(1)).commit();
        }

        setFragments(0);

        return rootView;
    }

    /**
     * Runs on the main thread because it commits fragment transactions; event types other than 0
     * and 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.PopChooseEvent event) {
        switch (event.getType()) {
            case 0: setFragments(0);break;
            case 1: setFragments(1);break;
        }
    }

    /**
     * Commits one transaction per child and shows only the child at index. An index outside the
     * list, such as 2, hides both children.
     */
    public void setFragments(int index){
        for (int i = 0; i < mFragments.size();i ++){
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            Fragment fragment = mFragments.get(i);
            if (i == index){
                ft.show(fragment);
            }else {
                ft.hide(fragment);
            }
            ft.commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so each view lifetime registers once;
        // EventBus throws if a subscriber that is already registered registers again.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
