package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's alert dialog builder; a theme of 0 takes the context's alert dialog theme. */
class AlertDialogBuilder(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId)
