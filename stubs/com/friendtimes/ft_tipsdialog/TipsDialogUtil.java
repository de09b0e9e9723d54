// Stand-in for the friendtimes tips dialog (com.friendtimes.ft_tipsdialog, a sister library no registry serves):
// an AlertDialog with the given title, message and buttons; the buttons call the ChoiceButton set last.
package com.friendtimes.ft_tipsdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class TipsDialogUtil {

    private static TipsDialogUtil instance;

    private ChoiceButton choiceButton;

    public interface ChoiceButton {
        void postiveChoice();

        void negativeChoice();
    }

    public static synchronized TipsDialogUtil getInstance() {
        if (instance == null) {
            instance = new TipsDialogUtil();
        }
        return instance;
    }

    public void setChoiceButton(ChoiceButton choiceButton) {
        this.choiceButton = choiceButton;
    }

    /**
     * The first button text is the negative (left) button, the second the positive one; an empty
     * text leaves that button out, and cancelling the dialog counts as the negative choice.
     */
    public void showBaseDialog(Context context, String title, String msg, String negativeText, String positiveText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (choiceButton != null) {
                            choiceButton.negativeChoice();
                        }
                    }
                });
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (choiceButton != null) {
                        choiceButton.postiveChoice();
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (choiceButton != null) {
                        choiceButton.negativeChoice();
                    }
                }
            });
        }
        builder.show();
    }
}
