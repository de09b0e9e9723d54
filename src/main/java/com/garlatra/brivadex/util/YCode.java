/*
 * Holds two parallel string tables of nine entries each. Callers pick a table by store and read an
 * entry by index, so both arrays must keep the same order and the same length.
 */
package com.garlatra.brivadex.util;

/**
 * Texts of the update dialog (BRIVADEXUpdataUtil) and the APK download (BRIVADEXDownAPK):
 * [0] title, [1] message, [2] update button, [3] later button, [4] browser chooser title,
 * [5] not an .apk URL, [6] download failed, [7] server error, [8] progress title.
 * MSG1 is the default, MSG2 the Korean stores (kr_onestore, kr_googleplay).
 */
public class YCode {

    /**
     * An index read from one table is also read from the other, so a new text must be added at the
     * same position in both.
     */
    public static String[] BRIVADEX_UPDATA_MSG1 = {
            "版本更新",
            "发现新版本，请更新后继续游戏",
            "立即更新",
            "稍后再说",
            "请选择浏览器",
            "下载地址不是有效的apk文件",
            "下载失败，请检查网络后重试",
            "服务器错误，下载失败",
            "正在下载"
    };

    public static String[] BRIVADEX_UPDATA_MSG2 = {
            "버전 업데이트",
            "새 버전이 있습니다. 업데이트 후 게임을 계속하세요",
            "지금 업데이트",
            "나중에",
            "브라우저를 선택하세요",
            "다운로드 주소가 올바른 apk 파일이 아닙니다",
            "다운로드에 실패했습니다. 네트워크를 확인한 후 다시 시도하세요",
            "서버 오류로 다운로드에 실패했습니다",
            "다운로드 중"
    };
}
