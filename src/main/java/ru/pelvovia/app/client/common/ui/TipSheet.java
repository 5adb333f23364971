/*
 * Bottom sheet that shows a header and an HTML-formatted text taken from string resources, with an
 * OK button that dismisses it. The two resource ids arrive through the constructor and are written
 * into the saved state, so a sheet recreated through the no-argument constructor reads them back
 * in onCreateView before inflating the layout. The ids must therefore be set before the view is
 * first created.
 */
package ru.pelvovia.app.client.common.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import ru.pelvovia.app.client.R;

public class TipSheet extends ExpandedBottomSheetDialogFragment {

    @StringRes
    protected int headerResourceId;
    @StringRes
    protected int textResourceId;

    public TipSheet() {
    }

    public TipSheet(int header, int text) {
        this.headerResourceId = header;
        this.textResourceId = text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A zero header id together with a saved state is taken to mean the sheet was rebuilt
        // without constructor arguments, so both ids are read back under the keys that
        // onSaveInstanceState writes.
        if (headerResourceId == 0 && savedInstanceState != null) {
            headerResourceId = savedInstanceState.getInt("headerResourceId");
            textResourceId = savedInstanceState.getInt("textResourceId");
        }
        View view = inflater.inflate(R.layout.sheet_tip, container, false);
        TextView header = view.findViewById(R.id.sheet_tip__header);
        TextView text = view.findViewById(R.id.sheet_tip__text);
        Button btnOk = view.findViewById(R.id.sheet_tip__btn_ok);

        header.setText(this.getString(this.headerResourceId));
        // The text is parsed as HTML, and the link movement method makes any links in it respond
        // to taps.
        text.setText(Html.fromHtml(this.getString(this.textResourceId)));
        text.setMovementMethod(LinkMovementMethod.getInstance());
        btnOk.setOnClickListener(clickedView -> this.dismiss());

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateView.
        outState.putInt("headerResourceId", headerResourceId);
        outState.putInt("textResourceId", textResourceId);
    }

}
