package app.chart3;

import android.view.View;

import app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialog;

public final class ReplaceClickListener implements View.OnClickListener {
   public final int id;
   public final DailyChallengesReplaceDialog dialog;

   public ReplaceClickListener(DailyChallengesReplaceDialog dialog, int id) {
      this.id = id;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The id tells which of the dialog's buttons was clicked.
      switch (this.id) {
         case 0:
            this.dialog.getViewModel().onEvent(DailyChallengeAction.KEEP);
            return;
         case 1:
            this.dialog.getViewModel().onEvent(DailyChallengeAction.SKIP);
            return;
         // Any id other than 0 or 1 asks to replace the challenge held in the dialog's arguments.
         default:
            {
               DailyChallengesReplaceDialog dialog = this.dialog;
               // This requires args to hold a DailyChallengesReplaceDialogArgs at click time; any other value
               // throws ClassCastException.
               dialog.getViewModel().onEvent(new ReplaceChallengeRequest(((DailyChallengesReplaceDialogArgs) dialog.args.getValue()).getId()));
               return;
            }
      }
   }
}
