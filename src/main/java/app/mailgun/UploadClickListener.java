/*
 * Click handler that opens the upload options dialog of a MailgunDialogFragment and passes it the
 * fragment's lazily held state, unless ClickSettings currently blocks clicks.
 */
package app.mailgun;

import android.view.View;

import clicks.ClickSettings;

import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment;

public final class UploadClickListener implements View.OnClickListener {
    public final MailgunDialogFragment fragment;

    public UploadClickListener(MailgunDialogFragment mailgunDialogFragment) {
        this.fragment = mailgunDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        MailgunDialogFragment mailgunDialogFragment = this.fragment;
        // getClass() on a null fragment throws NullPointerException here, before the click check
        // runs.
        mailgunDialogFragment.getClass();
        if (!ClickSettings.INSTANCE.isClickable()) {
            return;
        }
        mailgunDialogFragment.getUploadItemsHelper().showUploadOptionsDialog(mailgunDialogFragment, mailgunDialogFragment.lazyState.getValue());
    }
}
