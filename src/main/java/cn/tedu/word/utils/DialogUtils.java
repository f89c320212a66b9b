package cn.tedu.word.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds an AlertDialog with a title, message, icon, positive button and negative button in one
 * call. It returns the dialog without showing it, so the caller must call show().
 */
public class DialogUtils {
	/**
	 * 创建一个带图标、标题、内容和两个按钮的对话框；按钮文字为空时不显示该按钮
	 */
	public static AlertDialog createAlterDialog(Context context, String title, String message, int iconId,
			String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText,
			DialogInterface.OnClickListener negativeListener) {
		return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(iconId)
				.setPositiveButton(positiveText, positiveListener)
				.setNegativeButton(negativeText, negativeListener).create();
	}
}
