package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final ContactFormActivity activity;

    SpinnerSelectionListener(ContactFormActivity activity) {
        this.activity = activity;
    }

    private void restoreSelection() {
        activity.spinner.setSelection(Integer.parseInt(activity.contactType)-1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        restoreSelection();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
