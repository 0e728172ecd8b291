/*
 * Builds a fixed lookup from emotion text codes to drawable resource ids, together with an ordered
 * list of the same codes. The static initializer fills both collections once, when the class is
 * first used, and after that they are only read. getEmotionKeys hands out the ordered list, and
 * getEmotionResId delegates to findEmotionResId, which resolves a code through the map. A caller
 * can walk the list by index and resolve each entry to its drawable, so the list and the map must
 * be edited together whenever codes are added or removed.
 */
package app.keyboard;

import androidx.collection.ArrayMap;

import com.nortevio.ytxemotionkeyboard.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Every member is static, so these collections are shared by all callers in the process.
 */
public class EmotionData {
    /**
     * Maps the exact code text to a drawable id. LinkedHashMap keeps insertion order, so iterating
     * its keys gives them in the order the static block puts them. Lookups are exact and
     * case-sensitive: "/::D" and "/::d" resolve to different drawables.
     */
    public static LinkedHashMap<String, Integer> textToId = new LinkedHashMap<>();
    /**
     * Lists the map's keys again, in the same order. Each entry added here also needs an entry in
     * textToId, otherwise resolving it gives -1.
     */
    public static ArrayList<String> emotionKeys = new ArrayList<>();

    /**
     * Returns the shared list itself, not a copy, so anything a caller adds, removes or reorders
     * changes what every other caller sees.
     */
    public static ArrayList<String> getEmotionKeys() {
        return emotionKeys;
    }

    /**
     * Passes 0 as pos and returns findEmotionResId's result unchanged. For example, "/::)" gives
     * R.drawable.emotion_weixiao and "/:unknown" gives -1.
     */
    public static int getEmotionResId(String key){
        return findEmotionResId(0, key);
    }

    public static int findEmotionResId(int pos, String word) {
        // get returns null both for a code that is not in the map and for a null word, since
        // LinkedHashMap allows null-key lookups; either way the result is -1.
        Integer id = textToId.get(word);
        // The null check has to come before unboxing, because returning the Integer straight as an
        // int would throw NullPointerException for an unknown code. Since -1 marks "not found",
        // callers must test for it before using the value as a drawable id.
        return id == null ? -1 : id;
    }

    // emotion text to drawable resId, plus the ordered list of emotion texts
    static {
        new ArrayMap<>();
        // Runs once, at class initialisation, before any caller can read either collection. The
        // field declarations above must stay above this block so both collections exist when it
        // runs. Putting a key that is already present would replace its drawable and keep its
        // original position rather than add a second entry.
        textToId.put("/::)", R.drawable.emotion_weixiao);
        textToId.put("/::~", R.drawable.emotion_biezui);
        textToId.put("/::B", R.drawable.emotion_se);
        textToId.put("/::|", R.drawable.emotion_fadai);
        textToId.put("/:8-)", R.drawable.emotion_deyi);
        textToId.put("/::<", R.drawable.emotion_liulei);
        textToId.put("/::$", R.drawable.emotion_haixiu);
        textToId.put("/::X", R.drawable.emotion_bizui);
        textToId.put("/::Z", R.drawable.emotion_shui);
        textToId.put("/::'(", R.drawable.emotion_daku);
        textToId.put("/::-|", R.drawable.emotion_ganga);
        textToId.put("/::@", R.drawable.emotion_fanu);
        textToId.put("/::P", R.drawable.emotion_tiaopi);
        textToId.put("/::D", R.drawable.emotion_ciya);
        textToId.put("/::O", R.drawable.emotion_jingya);
        textToId.put("/::(", R.drawable.emotion_nanguo);
        textToId.put("/::+", R.drawable.emotion_ku);
        textToId.put("/:--b", R.drawable.emotion_lenghan);
        textToId.put("/::Q", R.drawable.emotion_zhuakuang);
        textToId.put("/::T", R.drawable.emotion_tu);
        textToId.put("/:,@P", R.drawable.emotion_touxiao);
        textToId.put("/:,@-D", R.drawable.emotion_keai);
        textToId.put("/::d", R.drawable.emotion_baiyan);
        textToId.put("/:,@o", R.drawable.emotion_aoman);
        textToId.put("/::g", R.drawable.emotion_jie);
        textToId.put("/:|-)", R.drawable.emotion_kun);
        textToId.put("/::!", R.drawable.emotion_jingkong);
        textToId.put("/::L", R.drawable.emotion_liuhan);
        textToId.put("/::>", R.drawable.emotion_hanxiao);
        textToId.put("/::,@", R.drawable.emotion_dabing);
        textToId.put("/:,@f", R.drawable.emotion_fendou);
        textToId.put("/::-S", R.drawable.emotion_zouma);
        textToId.put("/:?", R.drawable.emotion_yiwen);
        textToId.put("/:,@x", R.drawable.emotion_xu);
        textToId.put("/:,@@", R.drawable.emotion_yun);
        textToId.put("/::8", R.drawable.emotion_fakuang);
        textToId.put("/:,@!", R.drawable.emotion_shuai);
        textToId.put("/:!!!", R.drawable.emotion_kulou);
        textToId.put("/:xx", R.drawable.emotion_qiaoda);
        textToId.put("/:bye", R.drawable.emotion_zaijian);
        textToId.put("/:wipe", R.drawable.emotion_cahan);
        textToId.put("/:dig", R.drawable.emotion_koubi);
        textToId.put("/:handclap", R.drawable.emotion_guzhang);
        textToId.put("/:&-(", R.drawable.emotion_qiudale);
        textToId.put("/:B-)", R.drawable.emotion_huaixiao);
        textToId.put("/:<@", R.drawable.emotion_zuohengheng);
        textToId.put("/:@>", R.drawable.emotion_youhengheng);
        textToId.put("/::-O", R.drawable.emotion_haqian);
        textToId.put("/:>-|", R.drawable.emotion_bishi);
        textToId.put("/:P-(", R.drawable.emotion_weiqu);
        textToId.put("/::'|", R.drawable.emotion_kuaikule);
        textToId.put("/:X-)", R.drawable.emotion_yingxian);
        textToId.put("/::*", R.drawable.emotion_qinqin);
        textToId.put("/:@x", R.drawable.emotion_xia);
        textToId.put("/:8*", R.drawable.emotion_kelian);
        textToId.put("/:pd", R.drawable.emotion_caidao);
        textToId.put("/:<W>", R.drawable.emotion_xigua);
        textToId.put("/:beer", R.drawable.emotion_pijiu);
        textToId.put("/:basketb", R.drawable.emotion_lanqiu);
        textToId.put("/:oo", R.drawable.emotion_pingpang);
        textToId.put("/:coffee", R.drawable.emotion_kafei);
        textToId.put("/:eat", R.drawable.emotion_fan);
        textToId.put("/:pig", R.drawable.emotion_zhutou);
        textToId.put("/:rose", R.drawable.emotion_meigui);
        textToId.put("/:fade", R.drawable.emotion_diaoxie);
        textToId.put("/:showlove", R.drawable.emotion_shiai);
        textToId.put("/:heart", R.drawable.emotion_aixin);
        textToId.put("/:break", R.drawable.emotion_xinsui);
        textToId.put("/:cake", R.drawable.emotion_dangao);
        textToId.put("/:li", R.drawable.emotion_shandian);
        textToId.put("/:bome", R.drawable.emotion_zhadan);
        textToId.put("/:kn", R.drawable.emotion_dao);
        textToId.put("/:footb", R.drawable.emotion_zhuqiu);
        textToId.put("/:ladybug", R.drawable.emotion_pachong);
        textToId.put("/:shit", R.drawable.emotion_bianbian);
        textToId.put("/:moon", R.drawable.emotion_yueliang);
        textToId.put("/:sun", R.drawable.emotion_taiyang);
        textToId.put("/:gift", R.drawable.emotion_liwu);
        textToId.put("/:hug", R.drawable.emotion_baobao);
        textToId.put("/:strong", R.drawable.emotion_qiang);
        textToId.put("/:weak", R.drawable.emotion_ruo);
        textToId.put("/:share", R.drawable.emotion_woshou);
        textToId.put("/:v", R.drawable.emotion_shengli);
        textToId.put("/:@)", R.drawable.emotion_baoquan);
        textToId.put("/:jj", R.drawable.emotion_gouying);
        textToId.put("/:@@", R.drawable.emotion_quantou);
        textToId.put("/:bad", R.drawable.emotion_chajing);
        textToId.put("/:lvu", R.drawable.emotion_aini);
        textToId.put("/:no", R.drawable.emotion_no);
        textToId.put("/:ok", R.drawable.emotion_ok);
        textToId.put("/:love", R.drawable.emotion_aiqing);
        textToId.put("/:<L>", R.drawable.emotion_feiwen);
        textToId.put("/:jump", R.drawable.emotion_tiaotiao);
        textToId.put("/:shake", R.drawable.emotion_fadou);
        textToId.put("/:<O>", R.drawable.emotion_ouhuo);
        textToId.put("/:circle", R.drawable.emotion_zhuanquan);
        textToId.put("/:kotow", R.drawable.emotion_ketou);
        textToId.put("/:turn", R.drawable.emotion_huitou);
        textToId.put("/:skip", R.drawable.emotion_tiaosheng);
        textToId.put("/:oY", R.drawable.emotion_huishou);
        textToId.put("/:#-0", R.drawable.emotion_jidong);
        textToId.put("/:hiphot", R.drawable.emotion_jiewu);
        textToId.put("/:kiss", R.drawable.emotion_xianwen);
        textToId.put("/:<&", R.drawable.emotion_zuotaiji);
        textToId.put("/:&>", R.drawable.emotion_youtaiji);

        // Fills the list after the map, in the same sequence, so emotionKeys.get(i) and the i-th
        // key of textToId name the same code; for example, index 0 is "/::)" in both. ArrayList
        // accepts duplicates, so adding a code twice here would list it twice even though the map
        // holds it once.
        emotionKeys.add("/::)");
        emotionKeys.add("/::~");
        emotionKeys.add("/::B");
        emotionKeys.add("/::|");
        emotionKeys.add("/:8-)");
        emotionKeys.add("/::<");
        emotionKeys.add("/::$");
        emotionKeys.add("/::X");
        emotionKeys.add("/::Z");
        emotionKeys.add("/::'(");
        emotionKeys.add("/::-|");
        emotionKeys.add("/::@");
        emotionKeys.add("/::P");
        emotionKeys.add("/::D");
        emotionKeys.add("/::O");
        emotionKeys.add("/::(");
        emotionKeys.add("/::+");
        emotionKeys.add("/:--b");
        emotionKeys.add("/::Q");
        emotionKeys.add("/::T");
        emotionKeys.add("/:,@P");
        emotionKeys.add("/:,@-D");
        emotionKeys.add("/::d");
        emotionKeys.add("/:,@o");
        emotionKeys.add("/::g");
        emotionKeys.add("/:|-)");
        emotionKeys.add("/::!");
        emotionKeys.add("/::L");
        emotionKeys.add("/::>");
        emotionKeys.add("/::,@");
        emotionKeys.add("/:,@f");
        emotionKeys.add("/::-S");
        emotionKeys.add("/:?");
        emotionKeys.add("/:,@x");
        emotionKeys.add("/:,@@");
        emotionKeys.add("/::8");
        emotionKeys.add("/:,@!");
        emotionKeys.add("/:!!!");
        emotionKeys.add("/:xx");
        emotionKeys.add("/:bye");
        emotionKeys.add("/:wipe");
        emotionKeys.add("/:dig");
        emotionKeys.add("/:handclap");
        emotionKeys.add("/:&-(");
        emotionKeys.add("/:B-)");
        emotionKeys.add("/:<@");
        emotionKeys.add("/:@>");
        emotionKeys.add("/::-O");
        emotionKeys.add("/:>-|");
        emotionKeys.add("/:P-(");
        emotionKeys.add("/::'|");
        emotionKeys.add("/:X-)");
        emotionKeys.add("/::*");
        emotionKeys.add("/:@x");
        emotionKeys.add("/:8*");
        emotionKeys.add("/:pd");
        emotionKeys.add("/:<W>");
        emotionKeys.add("/:beer");
        emotionKeys.add("/:basketb");
        emotionKeys.add("/:oo");
        emotionKeys.add("/:coffee");
        emotionKeys.add("/:eat");
        emotionKeys.add("/:pig");
        emotionKeys.add("/:rose");
        emotionKeys.add("/:fade");
        emotionKeys.add("/:showlove");
        emotionKeys.add("/:heart");
        emotionKeys.add("/:break");
        emotionKeys.add("/:cake");
        emotionKeys.add("/:li");
        emotionKeys.add("/:bome");
        emotionKeys.add("/:kn");
        emotionKeys.add("/:footb");
        emotionKeys.add("/:ladybug");
        emotionKeys.add("/:shit");
        emotionKeys.add("/:moon");
        emotionKeys.add("/:sun");
        emotionKeys.add("/:gift");
        emotionKeys.add("/:hug");
        emotionKeys.add("/:strong");
        emotionKeys.add("/:weak");
        emotionKeys.add("/:share");
        emotionKeys.add("/:v");
        emotionKeys.add("/:@)");
        emotionKeys.add("/:jj");
        emotionKeys.add("/:@@");
        emotionKeys.add("/:bad");
        emotionKeys.add("/:lvu");
        emotionKeys.add("/:no");
        emotionKeys.add("/:ok");
        emotionKeys.add("/:love");
        emotionKeys.add("/:<L>");
        emotionKeys.add("/:jump");
        emotionKeys.add("/:shake");
        emotionKeys.add("/:<O>");
        emotionKeys.add("/:circle");
        emotionKeys.add("/:kotow");
        emotionKeys.add("/:turn");
        emotionKeys.add("/:skip");
        emotionKeys.add("/:oY");
        emotionKeys.add("/:#-0");
        emotionKeys.add("/:hiphot");
        emotionKeys.add("/:kiss");
        emotionKeys.add("/:<&");
        // After this last add, the list and the map each hold 105 codes in matching order.
        emotionKeys.add("/:&>");
    }

}
