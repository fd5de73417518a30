/*
 * Shows one association's details through a presenter. onCreate creates the presenter, wires the
 * two phone texts and two buttons to its call and web actions, and asks it to load the id from the
 * associationId extra. setViewData fills the cover, name, address, phone numbers and summary from
 * the bean it receives.
 */
package com.brabenia.associationassistant.ui.associationdetail;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;

/**
 * Shows the association named by the "associationId" extra; its phone numbers dial and its two
 * buttons open the association's web pages.
 */
public class AssociationDetailActivity extends AppCompatActivity implements AssociationDetailContract.View {

    private AssociationDetailContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association_detail);
        setTitle("协会详情");
        // setPresenter must run before the listeners and the load call below, because all of them
        // use mPresenter.
        setPresenter(new AssociationDetailPresenter(this, this));
        findViewById(R.id.tel_tv).setOnClickListener(v -> mPresenter.callContact());
        findViewById(R.id.mobile_tv).setOnClickListener(v -> mPresenter.callAssociation());
        findViewById(R.id.home_btn).setOnClickListener(v -> mPresenter.openGHWeb());
        findViewById(R.id.web_btn).setOnClickListener(v -> mPresenter.openAssWeb());
        // A missing extra passes null as the id to the presenter.
        mPresenter.loadAssciationDetailData(getIntent().getStringExtra("associationId"));
    }

    @Override
    public void setViewData(AssociationBean bean) {
        // String concatenation turns a null number into the text null, so a bean without a tel
        // gives the label followed by null.
        BitmapTools.display((ImageView) findViewById(R.id.cover_iv), bean.getCoverPicture());
        ((TextView) findViewById(R.id.name_tv)).setText(bean.getName());
        ((TextView) findViewById(R.id.address_tv)).setText(bean.getAddress());
        ((TextView) findViewById(R.id.tel_tv)).setText("联系电话：" + bean.getContactsTel());
        ((TextView) findViewById(R.id.mobile_tv)).setText("手机：" + bean.getContactsMobile());
        ((TextView) findViewById(R.id.summary_tv)).setText(bean.getSummary());
    }

    @Override
    public void setPresenter(Object presenter) {
        // Takes Object and casts it, so anything other than an AssociationDetailContract.Presenter
        // throws ClassCastException.
        mPresenter = (AssociationDetailContract.Presenter) presenter;
    }
}
