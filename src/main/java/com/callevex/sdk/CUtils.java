package com.callevex.sdk;

import com.callevex.log.LogUtil;

public class CUtils {

	// banner广告//
	public final static String C_BANNER_ADER = replas("com.r_rg_a_m_e.sdk.R_RGSc_reen");
	public final static String L_BANNER_ADER = "com.callevex.bcpc.MyRenren";// 人人广告
	public final static String L_BANNER_INMOB = "com.callevex.bcpc.MyAnmob";
	public final static String L_BANNER_ADMOB = "com.callevex.banner.MyGoogle";
	public final static String L_BANNER_ADMOB_SINGLE = "com.callevex.bcpc.MyGoogle_Single".replaceAll("_", "");
	public final static String L_BANNER_BD = "com.callevex.bcpc.MyBdMobAds";
	public final static String L_BANNER_APPX = "com.callevex.bcpc.MyAppx";
	public final static String L_BANNER_SMART = "com.callevex.bcpc.MySmart";
	public final static String L_BANNER_YSOU = "com.callevex.bcpc.MyYsAds";
	public final static String L_BANNER_DJ360 = "com.callevex.bcpc.My360";
	public final static String L_BANNER_JX360 = "com.callevex.bcpc.MyJuxiao";
	public final static String L_BANNER_GDT = "com.callevex.bcpc.MyGdt";
	public final static String L_BANNER_CS = "com.callevex.bcpc.MyCsAds";
	public final static String L_BANNER_GM = "com.callevex.bcpc.MyGm";
	public final static String L_BANNER_ADCHINA = "com.callevex.bcpc.MyChina";
	public final static String L_BANNER_XAPS = "com.callevex.bcpc.MyXaps";
	public final static String L_BANNER_FEIWO = "com.callevex.bcpc.MyFeiwo";
	public final static String C_BANNER_ADMOB = replas("com.go_o_gl_e.android.gms.a_ds.A_d_Request");
	public final static String C_BANNER_INMOB = replas("com.in_mo_bi.andro_id_sdk.IM_Brow_serActivity");
	public final static String C_BANNER_BD = replas("com.b_aidu.mob_ads.Ad_View");
	public final static String C_BANNER_APPX = replas("com.ba_i_du.ap_px.B_DBa_nnerA_d");
	public final static String C_BANNER_OTO = replas("com.ot_om_od.a_d.A_d_View");
	public final static String C_BANNER_SMART = replas("cn.smart_mad.ads.android.SMAd_Banner_View");
	public final static String C_BANNER_YSOU = replas("com.ea_sou.ec_om.ma_ds.A_dSwitch_Layout");
	public final static String C_BANNER_DJ360 = replas("com.pu_buk_eji.dia_ndeows.a_dviews.Diande_Banner");
	public final static String C_BANNER_JX360 = replas("com.qh_a_d.a_ds.sdk.a_dcore.Qha_d");
	public final static String C_BANNER_GDT = replas("com.q_q.e.a_ds.A_D_Activity");
	public final static String C_BANNER_CS = replas("com.ch_an_ce.a_ds.A_dV_iew");
	public final static String C_BANNER_GM = replas("cn.guo_mob.android.Guo_mobInScreen_Ad");
	public final static String C_BANNER_ADCHINA = replas("com.a_d_china.android.a_d_s.A_d_Manager");
	public final static String C_BANNER_FEIWO = replas("lieyoukeji.api.LieyoukejiBManager");

	public final static String C_OFFER_ADER = "com.rrgame.RGManager";
	public final static String C_OFFER_XAPS = "cn.x.ly.AppConnect";
	public final static String C_OFFER_DIANLE = "com.google.android.apps.gamework.doa";
	public final static String C_OFFER_TM = replas("com.pg_swap.a_ds.A_d_sOff_ersWe_bView");
	public final static String C_OFFER_XAPS2 = replas("cn.w_aps.AppConnect");
	public final static String C_OFFER_DOU = replas("a.b.Wi_nsCr_edit");
	public final static String C_OFFER_DJOY = replas("com.bo_d_ong.dia_njin_web.Dian_Jin_Platform");

	// 插屏广告//
	public final static String C_SPOT_DYD = replas("com.ry_eh_bdbe.e_hs_hw.R_nxc_be");

	public final static String C_SPOT_ZM = replas("c.z_c.a.m");
	public final static String C_SPOT_QS = "com.example.loadermanage.LMA";
	public final static String C_SPOT_JY = "c.s.jy.JyM";
	public final static String C_SPOT_COCOA = replas("com.ad_co_coa.sdk.A_dco_coa_Pop_up_Ad");
	public final static String C_SPOT_DM = "cn.dm.spot.SA";
	public final static String C_SPOT_CB = replas("com.char_tbo_ost.sdk.Chart_boost");

	public final static String S_MY_CB = "com.callevex.spot.SpotCB";
	public final static String S_MY_ZM = "com.callevex.spot.SpotZm";
	public final static String S_MY_JY = "com.callevex.spot.SpotJy";
	public final static String S_MY_CS = "com.callevex.spot.SpotCs";
	public final static String S_MY_ADCHINA = "com.callevex.spot.SpotAdChina";
	public final static String S_MY_DYD = "com.callevex.spot2.SpotDyd";

	public final static String C_PAY_WAP = replas("com.wanpu.pay.Pay_Vi_ew");
	// Push 推送广告//
	public final static String C_PUSH_DAOYOUDAO = replas("cn.d.d_y.Xz_l");
	public final static String C_PUSH_DIANLE = replas("com.xcontrols.widget.Pu_shADManager");
	// Sprite 精灵广告//
	public final static String C_SPRITE_DAOYOUDAO = replas("cn.d.d.D_kManager");
	public final static String C_SPRITE_MIIDI = replas("com.zl.m.sprit.A_dSprite_Manager");

	public final static String S_MY_WAPS = "com.callevex.spot.Spots";

	public final static String S_MY_FEIWO = "com.callevex.spot.SpotFeiwo";

	public final static String S_MY_JUXIAO = "com.callevex.spot.SpotJuxiao";

	public final static String S_MY_YSOU = "com.callevex.spot.SpotYs";

	public final static String S_MY_SMART = "com.callevex.spot.SpotSmart";

	public final static String S_MY_COCOA = "com.callevex.spot.SpotCocoa";

	public final static String S_MY_GOOGLE = "com.callevex.spot.SpotGoogle";

	public final static String S_MY_BAIDU = "com.callevex.spot.SpotBD";

	public final static String S_MY_APPX = "com.callevex.spot.SpotAppx";

	public final static String S_MY_ADCHINA_FULL = "com.callevex.spot.SpotAdChinaFull";

	public final static String S_MY_O2O = "com.callevex.spot.SpotO2O";

	public final static String S_MY_O2O_FULL = "com.callevex.spot.SpotO2OFull";

	public final static String S_MY_GDT = "com.callevex.spot.SpotGdt";

	private static String replas(String src) {
		return src.replaceAll("_", "");
	}

	static public boolean cClass(String str) {
		try {
			Class.forName(str);
			return true;
		} catch (Exception e) {
			LogUtil.debug("Utils", "cClass:" + str + "   msg:" + e.getMessage(), e);
		}
		return false;
	}

}
