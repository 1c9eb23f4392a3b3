/*
 * Launches other apps' payment, void, authorization, query, settlement and settings screens by
 * building implicit Intents from fixed action strings and starting them through the Context passed
 * in at construction. Each method is independent and returns nothing; it only picks an action,
 * attaches extras such as transType, amount, certificate number or reference code, and fires the
 * Intent. The second group of methods repeats sign, payCase and payVoid with shorter parameter
 * lists but sends the same Intents. If no installed activity declares a given action,
 * startActivity throws ActivityNotFoundException to the caller.
 */
package com.selderix.test;

import android.content.Context;
import android.content.Intent;

public class SaleManage {
	/**
	 * Every method starts its activity through this Context, so it must be set and able to start
	 * activities before any call.
	 */
	Context context;

	public SaleManage(Context context) {
		this.context = context;
	}

	/**
	 * Sends transType 1 to the same query action that the two-argument querySaleForWay uses with
	 * transType 2, so the integer tells that screen which job to do.
	 */
	public void sign(String transDate, String transTime) {
		Intent intent = null;
		intent = new Intent("com.cup.pos.view.activity.setting.ThirdAppQueryActivity");
		intent.putExtra("transType", 1);
		context.startActivity(intent);
	}

	/**
	 * Picks the target by transType. For example, 1 or 4 opens the card screen and passes the same
	 * number through, while 2 or 3 open scanner or code-pay screens. Any other value matches no
	 * case, so nothing is started and no error is raised.
	 */
	public void payCase(String transAmount, String transDate, String transTime,int transType,String id) {
		Intent intent = null;
		switch (transType) {
			case 1:
			case 4:
				intent = new Intent("com.selderix.pos.activity.CardActivity");
				intent.putExtra("transAmount", transAmount);
				intent.putExtra("transType", transType);
				intent.putExtra("id", id);
				context.startActivity(intent);
				break;
			case 2:
				intent = new Intent("com.mining.app.zxing.MipcaActivityCapture");
				// The scanner and code-pay screens read the amount under the key "str", not
				// "transAmount".
				intent.putExtra("str", transAmount);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				// CLEAR_TOP brings an existing instance of the target to the top, removing any
				// activities above it in the task, instead of stacking a second copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
				break;
			case 3:
				intent = new Intent("com.selderix.quickmoney.view.activity.codePay.CodePayActivity");
				intent.putExtra("str", transAmount);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
				break;
		}
	}

	/**
	 * Opens the void screen with transType fixed at 1, passing the certificate number and id
	 * through.
	 */
	public void payVoid(String certNum, String transDate, String transTime,String id) {
		Intent intent = null;
		intent = new Intent("com.selderix.pos.activity.saleCancel.TranceActivity");
		intent.putExtra("certNum", certNum);
		intent.putExtra("transType", 1);
		intent.putExtra("id", id);
		context.startActivity(intent);
	}

	public void payReturn() {
		Intent intent = null;
		intent = new Intent("com.selderix.pos.activity.CardActivity");
		intent.putExtra("transType", 5);
		context.startActivity(intent);
	}

	/**
	 * authVoid and authCompletion send the same action and extras and differ only in transType, 2
	 * versus 3.
	 */
	public void authVoid(String transAmount, String authCode, String transDate, String transTime) {
		Intent intent = null;
		intent = new Intent("com.selderix.pos.activity.CardActivity");
		intent.putExtra("transAmount", transAmount);
		intent.putExtra("authCode", authCode);
		intent.putExtra("transType", 2);
		context.startActivity(intent);
	}

	public void authCompletion(String transAmount, String authCode, String transDate, String transTime) {
		Intent intent = null;
		intent = new Intent("com.selderix.pos.activity.CardActivity");
		intent.putExtra("transAmount", transAmount);
		intent.putExtra("authCode", authCode);
		intent.putExtra("transType", 3);
		context.startActivity(intent);
	}

	public void authCompletionVoid(String referCode, String certNum, String transDate, String transTime) {
		Intent intent = null;
		intent = new Intent("com.selderix.pos.activity.saleCancel.SaleCancelConfirmActivity");
		intent.putExtra("referCode", referCode);
		intent.putExtra("certNum", certNum);
		intent.putExtra("transType", 3);
		context.startActivity(intent);
	}

	/**
	 * Sends transType 2 with the reference code to the same query action that settlement uses with
	 * transType 1.
	 */
	public void querySaleSing(String referCode, String transDate, String transTime) {
		Intent intent = null;
		intent = new Intent("com.selderix.pos.activity.result.ThirdAppQueryActivity");
		intent.putExtra("transType", 2);
		intent.putExtra("referCode", referCode);
		context.startActivity(intent);
	}

	public void settlement(String transDate, String transTime) {
		Intent intent = null;
		intent = new Intent("com.selderix.pos.activity.result.ThirdAppQueryActivity");
		intent.putExtra("transType", 1);
		context.startActivity(intent);
	}

	public void queryBalance(String transDate, String transTime) {
		Intent intent = null;
		intent = new Intent("com.selderix.pos.activity.CardActivity");
		intent.putExtra("transType", 5);
		context.startActivity(intent);
	}

	public void querySaleForWay(String wayBill) {
		Intent intent = null;
		intent = new Intent("com.cup.pos.view.activity.setting.ThirdAppQueryActivity");
		intent.putExtra("transType", 2);
		intent.putExtra("wayBill", wayBill);
		context.startActivity(intent);
	}

	public void queryTransactionRecords() {
		Intent intent = new Intent("com.selderix.pos.activity.ListQueryActivity");
		context.startActivity(intent);
	}

	public void printMenu() {
		Intent intent = new Intent("com.selderix.pos.view.activity.PrintMenuActivity");
		context.startActivity(intent);
	}

	public void posSetting() {
		Intent intent = new Intent("com.selderix.pos.MenuSettingActivity");
		context.startActivity(intent);
	}

	/**签到*/
	public void sign() {
		Intent intent = null;
		intent = new Intent("com.cup.pos.view.activity.setting.ThirdAppQueryActivity");
		intent.putExtra("transType", 1);
		context.startActivity(intent);
	}

	/**
	 * Works like the five-argument payCase: 1 or 4 opens the card screen, 2 or 3 the scanner or
	 * code-pay screen, and any other value does nothing.
	 */
	public void payCase(String transAmount, int transType, String id) {
		Intent intent = null;
		switch (transType) {
			case 1:
			case 4:
				intent = new Intent("com.selderix.pos.activity.CardActivity");
				intent.putExtra("transAmount", transAmount);
				intent.putExtra("transType", transType);
				intent.putExtra("id", id);
				context.startActivity(intent);
				break;
			case 2:
				intent = new Intent("com.mining.app.zxing.MipcaActivityCapture");
				intent.putExtra("str", transAmount);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
				break;
			case 3:
				intent = new Intent("com.selderix.quickmoney.view.activity.codePay.CodePayActivity");
				intent.putExtra("str", transAmount);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
				break;
		}
	}

	/**
	 * Sends the same Intent as the four-argument payVoid.
	 */
	public void payVoid(String certNum, String id) {
		Intent intent = null;
		intent = new Intent("com.selderix.pos.activity.saleCancel.TranceActivity");
		intent.putExtra("certNum", certNum);
		intent.putExtra("transType", 1);
		intent.putExtra("id", id);
		context.startActivity(intent);
	}
}
