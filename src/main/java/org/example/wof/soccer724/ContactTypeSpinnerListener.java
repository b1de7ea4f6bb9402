/*
 * Puts the contact form's spinner back on the position given by the form's contactType when the
 * spinner reports no selection.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;

class ContactTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ContactFormActivity activity;

    ContactTypeSpinnerListener(ContactFormActivity activity) {
        this.activity = activity;
    }

    private void restoreSelection() {
        // contactType is a 1-based numeric string, so "3" selects position 2; a non-numeric value
        // throws NumberFormatException.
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
