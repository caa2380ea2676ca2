/*
 * Builds and shows a consent dialog from a custom layout with two buttons, each of which dismisses
 * the dialog and then reports through PrivacyBtCallBack. The body text is a heading followed by
 * six appended SpannableStrings. In each of them a fixed character range is made a clickable,
 * recoloured, non-underlined link that opens WebViewActivity with a "name" and "url" extra. The
 * returned dialog is already on screen.
 */
package com.garnono.fhtq.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garnono.fhtq.R;
import com.garnono.fhtq.WebViewActivity;

public class DialogUtils {

    private static final String USER_PRIVACY1 = "感谢您选择影视大全App！我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读";
    private static final String USER_PRIVACY2 = "《影视大全用户协议》";
    private static final String USER_PRIVACY3 = "《影视大全隐私政策》";
    private static final String USER_PRIVACY4 = "内的所有条款，尤其是：\n" +
            "1、我们对您的个人信息的收集/保存/使用/保护等规则条款；\n" +
            "2、约定我们的限制责任，免责条款；\n" +
            "3、其他以颜色加粗进行标识的重要条款。\n" +
            "\n" +
            "如您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。\n" +
            "如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务！";

    /**
     * Same wording as USER_PRIVACY1 to USER_PRIVACY4 joined, with 和 between the two titles, <font>
     * colour tags around each title and <br> in place of each newline.
     */
    private static final String USER_PRIVACY = "感谢您选择影视大全App！我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读" +
            "<font color= '#DA0F38'>《影视大全用户协议》</font>和<font color= '#DA0F38'>《影视大全隐私政策》</font>" +
            "内的所有条款，尤其是：<br>" +
            "1、我们对您的个人信息的收集/保存/使用/保护等规则条款；<br>" +
            "2、约定我们的限制责任，免责条款；<br>" +
            "3、其他以颜色加粗进行标识的重要条款。<br>" +
            "<br>" +
            "如您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。<br>" +
            "如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务！";

    public static AlertDialog privacyDialog(Context activity, Boolean cancelable, PrivacyBtCallBack mPrivacyBtCallBack) {
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomBgTransparentDialog).create();
        // The Boolean is unboxed here, so passing null throws a NullPointerException. The flag
        // only governs touches outside the dialog, not the back key.
        dialog.setCanceledOnTouchOutside(cancelable);
        // show() must run before window.setContentView below: AlertDialog installs its own layout
        // when first shown, and a view set earlier would be replaced.
        dialog.show();
        Window window = dialog.getWindow();
        View view = View.inflate(activity, R.layout.view_privacy_dialog, null);
        TextView  contentView = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The callback runs after the dismiss, so the dialog is gone whatever the callback
                // does. A null callback throws only at this click, after dismissal.
                mPrivacyBtCallBack.cancel();
            }
        });
        view.findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                mPrivacyBtCallBack.confirm();
            }
        });
        window.setContentView(view);
        // setText clears the view first, and each append below adds to the end, so the paragraphs
        // appear in the order they are appended.
        contentView.setText("欢迎使用"+activity.getString(R.string.app_name));
        SpannableString intro = new SpannableString("\n为了更好保障您的权益，在您使用我们的产品及服务前，请务必审慎阅读《用户协议》和《隐私政策》，尤其是：");
        // Span offsets are fixed character indices into the string, with the end index exclusive.
        // In intro, index 33 is "《" and 39 is "和", so 33..39 covers exactly 《用户协议》, and 40..46
        // covers 《隐私政策》. Editing any of these texts means recounting its offsets.
        intro.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View widget){
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("name", "用户协议");
                intent.putExtra("url", "http://policy.example/user/agreement.html");
                activity.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super.updateDrawState is not called, so the span applies neither its underline
                // nor the theme link colour; the ForegroundColorSpan on the same range supplies
                // the colour.
                ds.setUnderlineText(false);
            }
        }, 33,39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        intro.setSpan(new ForegroundColorSpan(Color.parseColor("#557CE7")), 33,39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        intro.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View widget){
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("name", "隐私政策");
                intent.putExtra("url", "http://policy.example/user/privacy.html");
                activity.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 40,46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        intro.setSpan(new ForegroundColorSpan(Color.parseColor("#557CE7")), 40,46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(intro);
        // The space after 基本 at index 18 counts toward the offsets, so 《 lands at 82 and 》 at 87,
        // and 82..88 covers 《用户协议》.
        SpannableString part1 = new SpannableString("\n1，当您使用搜索、浏览、播放等基本 功能时，我们将收集您的设备信息、日志信息等。我们仅根据您使用我们产品服务的具体功能要求，根据最小必要原则收集您的信息。您可查阅《用户协议》第一条第（一）节快速了解我们收集和使用您个人信息的情况。");
        part1.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View widget){
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("name", "用户协议");
                intent.putExtra("url", "http://policy.example/user/agreement.html");
                activity.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 82,88, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        part1.setSpan(new ForegroundColorSpan(Color.parseColor("#557CE7")), 82,88, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(part1);
        // Each of S, D and K is one char, so 《第三方SDK服务信息清单》 is 14 chars, from 41 to 54, giving the
        // range 41..55.
        SpannableString part2 = new SpannableString("\n2，我们的部分服务可能需要第三方来提供，例如投屏、展示和推送个性化信息，您可查阅《第三方SDK服务信息清单》快速了解第三方SDK新情况。");
        part2.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View widget){
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("name", "第三方SDK服务信息清单");
                intent.putExtra("url", "http://policy.example/user/commontable.html");
                activity.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 41,55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        part2.setSpan(new ForegroundColorSpan(Color.parseColor("#557CE7")), 41,55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(part2);
        // 《 sits at index 62, right after 您可以通过, so 62..68 covers 《隐私政策》.
        SpannableString part3 = new SpannableString("\n3，您可以查询、复制、更正、补充、删除或撤回我们已收集的个人信息或您已授权的权限，我们也为您提供注销账号的渠道。您可以通过《隐私政策》第五条所列方式途径快速了解您的个人信息权利。");
        part3.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View widget){
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("name", "隐私政策");
                intent.putExtra("url", "http://policy.example/user/privacy.html");
                activity.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 62,68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        part3.setSpan(new ForegroundColorSpan(Color.parseColor("#557CE7")), 62,68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(part3);
        // With \n, 4, ， and 您可以通过 taking indices 0 to 7, 《 falls at 8 and 8..14 covers 《隐私政策》.
        SpannableString part4 = new SpannableString("\n4，您可以通过《隐私政策》了解本产品的个性化推荐情况，并通过“我的-系统设置-开启个性化服务”管理个性化推送、个性化广告功能。");
        part4.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View widget){
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("name", "隐私政策");
                intent.putExtra("url", "http://policy.example/user/privacy.html");
                activity.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 8,14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        part4.setSpan(new ForegroundColorSpan(Color.parseColor("#557CE7")), 8,14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(part4);
        // 《 falls at 21, after 欢迎您通过, so 21..27 covers 《隐私政策》.
        SpannableString part5 = new SpannableString("\n5，如您对以上内容有任何疑问，欢迎您通过《隐私政策》中列出的其他方式与我们联系。");
        part5.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View widget){
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("name", "隐私政策");
                intent.putExtra("url", "http://policy.example/user/privacy.html");
                activity.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 21,27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        part5.setSpan(new ForegroundColorSpan(Color.parseColor("#557CE7")), 21,27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(part5);
        // Without LinkMovementMethod, taps never reach the ClickableSpans: the titles would still
        // show in colour but open nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.show();
        return dialog;
    }

    /**
     * Each method is invoked only after its button has dismissed the dialog, if it was showing.
     */
    public interface PrivacyBtCallBack {
        //同意
        void confirm();
        //拒绝
        void cancel();
    }
}
