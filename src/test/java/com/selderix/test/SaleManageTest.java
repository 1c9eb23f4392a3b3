/*
 * Tests SaleManage under Robolectric against a bare Activity, checking each call only by the
 * intent it starts. The action string names the target screen, the int "transType" extra picks the
 * transaction kind, and string extras carry amounts, ids and codes. Each test calls a SaleManage
 * method and then pops that intent through next. Started intents queue on the activity's shadow,
 * so every call that launches a screen needs its own next, in order, or later checks read the
 * wrong intent.
 */
package com.selderix.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaleManageTest {
	private static final String CARD = "com.selderix.pos.activity.CardActivity";
	/**
	 * The two query actions share a class name but live in different packages: sign and
	 * querySaleForWay go to this one, while querySaleSing and settlement go to RESULT_QUERY.
	 */
	private static final String SETTING_QUERY = "com.cup.pos.view.activity.setting.ThirdAppQueryActivity";
	private static final String RESULT_QUERY = "com.selderix.pos.activity.result.ThirdAppQueryActivity";

	/**
	 * JUnit builds a new test instance per test method, so each test gets a fresh activity whose
	 * started-intent queue starts empty.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final SaleManage sale = new SaleManage(activity);

	/** The next intent the activity started, checked against the expected action and transType. */
	private Intent next(String action, int transType) {
		// This pops the intent from the shadow's queue; if nothing was started it returns null and
		// the getAction call below fails the test.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(action, intent.getAction());
		// The default of -1 lets screens started without a transType extra be checked by passing
		// -1.
		assertEquals(transType, intent.getIntExtra("transType", -1));
		return intent;
	}

	@Test
	public void signStartsSettingQuery() {
		sale.sign();
		next(SETTING_QUERY, 1);
		// The overload with date and time strings must reach the same screen and type as the
		// no-argument form.
		sale.sign("20261216", "120000");
		next(SETTING_QUERY, 1);
	}

	@Test
	public void payCaseCardTypesStartCardScreen() {
		// The pay type passes straight through as transType: 1 here gives transType 1, and 4 below
		// gives 4.
		sale.payCase("1.00", 1, "A1");
		Intent intent = next(CARD, 1);
		assertEquals("1.00", intent.getStringExtra("transAmount"));
		assertEquals("A1", intent.getStringExtra("id"));
		sale.payCase("2.00", "20261216", "120000", 4, "A2");
		intent = next(CARD, 4);
		assertEquals("2.00", intent.getStringExtra("transAmount"));
		assertEquals("A2", intent.getStringExtra("id"));
	}

	private void assertAmountScreen(String action, String amount) {
		Intent intent = next(action, -1);
		assertEquals(amount, intent.getStringExtra("str"));
		assertTrue(intent.hasCategory(Intent.CATEGORY_DEFAULT));
		// Masking with & checks only that CLEAR_TOP is set, so other flags may also be present.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void payCaseScanAndCodeStartTheirScreens() {
		String scan = "com.mining.app.zxing.MipcaActivityCapture";
		String code = "com.selderix.quickmoney.view.activity.codePay.CodePayActivity";
		// Pay type 2 opens the scanner and 3 opens code pay, in both overloads, with the amount in
		// "str".
		sale.payCase("3.00", 2, "A3");
		assertAmountScreen(scan, "3.00");
		sale.payCase("4.00", "20261216", "120000", 2, "A4");
		assertAmountScreen(scan, "4.00");
		sale.payCase("5.00", 3, "A5");
		assertAmountScreen(code, "5.00");
		sale.payCase("6.00", "20261216", "120000", 3, "A6");
		assertAmountScreen(code, "6.00");
	}

	@Test
	public void payCaseOtherTypeStartsNothing() {
		sale.payCase("1.00", 5, "A1");
		sale.payCase("1.00", "20261216", "120000", 0, "A1");
		// One assertNull covers both calls, because an intent started by either call would still
		// be in the queue.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void payVoidStartsTrance() {
		String trance = "com.selderix.pos.activity.saleCancel.TranceActivity";
		sale.payVoid("000123", "A1");
		Intent intent = next(trance, 1);
		assertEquals("000123", intent.getStringExtra("certNum"));
		assertEquals("A1", intent.getStringExtra("id"));
		sale.payVoid("000124", "20261216", "120000", "A2");
		intent = next(trance, 1);
		assertEquals("000124", intent.getStringExtra("certNum"));
		assertEquals("A2", intent.getStringExtra("id"));
	}

	@Test
	public void payReturnStartsCardScreen() {
		sale.payReturn();
		// payReturn and queryBalance both reach the card screen with transType 5.
		next(CARD, 5);
	}

	@Test
	public void authVoidStartsCardScreen() {
		sale.authVoid("7.00", "AUTH1", "20261216", "120000");
		// Authorization calls use transType 2 for void and 3 for completion, and carry the code
		// under "authCode" instead of "id".
		Intent intent = next(CARD, 2);
		assertEquals("7.00", intent.getStringExtra("transAmount"));
		assertEquals("AUTH1", intent.getStringExtra("authCode"));
	}

	@Test
	public void authCompletionStartsCardScreen() {
		sale.authCompletion("8.00", "AUTH2", "20261216", "120000");
		Intent intent = next(CARD, 3);
		assertEquals("8.00", intent.getStringExtra("transAmount"));
		assertEquals("AUTH2", intent.getStringExtra("authCode"));
	}

	@Test
	public void authCompletionVoidStartsCancelConfirm() {
		sale.authCompletionVoid("REF1", "000125", "20261216", "120000");
		Intent intent = next("com.selderix.pos.activity.saleCancel.SaleCancelConfirmActivity", 3);
		assertEquals("REF1", intent.getStringExtra("referCode"));
		assertEquals("000125", intent.getStringExtra("certNum"));
	}

	@Test
	public void querySaleSingStartsResultQuery() {
		sale.querySaleSing("REF2", "20261216", "120000");
		assertEquals("REF2", next(RESULT_QUERY, 2).getStringExtra("referCode"));
	}

	@Test
	public void querySaleForWayStartsSettingQuery() {
		sale.querySaleForWay("WB1");
		assertEquals("WB1", next(SETTING_QUERY, 2).getStringExtra("wayBill"));
	}

	@Test
	public void settlementStartsResultQuery() {
		sale.settlement("20261216", "120000");
		next(RESULT_QUERY, 1);
	}

	@Test
	public void queryBalanceStartsCardScreen() {
		sale.queryBalance("20261216", "120000");
		next(CARD, 5);
	}

	@Test
	public void queryTransactionRecordsStartsListQuery() {
		sale.queryTransactionRecords();
		// The list query, print menu and settings screens carry no transType.
		next("com.selderix.pos.activity.ListQueryActivity", -1);
	}

	@Test
	public void printMenuStartsPrintMenu() {
		sale.printMenu();
		next("com.selderix.pos.view.activity.PrintMenuActivity", -1);
	}

	@Test
	public void posSettingStartsMenuSetting() {
		sale.posSetting();
		next("com.selderix.pos.MenuSettingActivity", -1);
	}
}
