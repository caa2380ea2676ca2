/*
 * Holds three fixed lookup tables keyed by Chinese city names, filled once in the static
 * initializer, and two lookup methods. One method turns a city name into an article web address,
 * the other into an Android mipmap drawable id. Both lookups try an exact key first, then a loose
 * scan over the keys, then fall back to the 北京 entry, so any non-null name gets a value. The link
 * and image tables are filled with the same 55 city keys in the same order. The scene table uses
 * longer city·place keys, is public, and has no lookup method here.
 */
package com.garnono.fhtq.util;

import com.garnono.fhtq.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and the class holds no instance state, so the tables are shared by all
 * callers for as long as the class stays loaded.
 */
public class ProvinceLinks {
    public static final String HEFENG_ID = "YOUR_HEFENG_ID";
    public static final String HEFENG_KEY = "YOUR_HEFENG_KEY";

    /**
     * Maps a short city name such as 广州, with no province or district suffix, to an article
     * address. Several cities share one address: 乌鲁木齐 and 兰州 do, and so do 武汉 and 南京. A lookup
     * therefore cannot be reversed to recover a single city.
     */
    private static final Map<String, String> PROVINCE_LINKS = new HashMap<>();
    /**
     * Maps a city name to an R.mipmap resource id. It is filled with exactly the same names as
     * PROVINCE_LINKS, so a name known to one table is known to the other.
     */
    private static final Map<String, Integer> PROVINCE_IMAGE = new HashMap<>();
    /**
     * Keys here join a city and a place with a middle dot (·), for example 北京·天坛公园, and values are
     * image web addresses. Because these keys are longer than the short names used by the other
     * two tables, an exact get with a plain name such as 北京 finds nothing here. The map is public
     * and mutable, and no method in this class reads it.
     */
    public static final Map<String, String> PROVINCE_SCENE = new HashMap<>();

    static {
        // The static block runs once, when the class is first initialized, so all three tables are
        // full before either lookup method can run. Each put is a separate entry, and putting an
        // existing key again would replace its earlier value, since a HashMap keeps one value per
        // key.
        PROVINCE_SCENE.put("北京·天坛公园", "https://cdn.moji002.com/images/simgs/2018/02/21/15191771460.17926300.1747_ios.jpg");
        PROVINCE_SCENE.put("上海·佘山国家森林公园", "https://cdn.moji002.com/images/simgs/2017/05/05/14939603340.47043800.1831_ios.jpg");
        PROVINCE_SCENE.put("天津·津南区二道闸河畔", "https://cdn.moji002.com/images/simgs/2017/03/12/14892749590.56121900.1154_ios.jpg");
        PROVINCE_SCENE.put("重庆·万州区玉龙路51号靠近陈家坝街道社区卫生服务中心", "https://cdn.moji002.com/images/simgs/2017/09/21/15060078520.63016600.1676_android.jpg");
        PROVINCE_SCENE.put("广州·白云区国航大厦", "https://cdn.moji002.com/images/simgs/2019/05/27/15589388200.50517400.1413_android_1558938816507.jpg");
        PROVINCE_SCENE.put("哈尔滨·通河县妇幼保健院", "https://cdn.moji002.com/images/simgs/2017/08/29/15040075580.02622200.1561_android.jpg");
        PROVINCE_SCENE.put("香港·香港岛", "https://cdn.moji002.com/images/simgs/2017/10/07/15073434910.89057700.1054_ios.jpg");
        PROVINCE_SCENE.put("西安·长安区新韦斗路靠近鹊桥", "https://cdn.moji002.com/images/simgs/2019/10/05/15702630530.38314000.1869_android.jpg");
        PROVINCE_SCENE.put("台北·台北市", "https://cdn.moji002.com/images/simgs/2017/10/06/15072274570.44888200.1397_ios.jpg");
        PROVINCE_SCENE.put("乌鲁木齐·沙依巴克区宝塔路靠近雪莲社区", "https://cdn.moji002.com/images/simgs/2016/05/22/14639023230.24808500.1513_android.jpg");
        PROVINCE_SCENE.put("济南·历下区鹊华路靠近明湖美术馆", "https://cdn.moji002.com/images/simgs/2017/10/05/15071897650.77993100.1901_android.jpg");
        PROVINCE_SCENE.put("长春·朝阳区立信街靠近中国农业银行", "https://cdn.moji002.com/images/simgs/2017/10/08/15074238440.24358700.1020_android_1507424539325.jpg");
        PROVINCE_SCENE.put("武汉·汉阳区鹦鹉大道11号", "https://cdn.moji002.com/images/simgs/2019/10/20/15715799790.78332200.1432_ios.jpg");
        PROVINCE_SCENE.put("包头·青山区幸福南路靠近幸福南路小学", "https://cdn.moji002.com/images/simgs/2017/10/06/15072943260.07250100.1923_android_1507294323759.jpg");
        PROVINCE_SCENE.put("成都·新都区新都镇桑园二巷7号", "https://cdn.moji002.com/images/simgs/2017/10/05/15072018990.56762500.1846_android.jpg");
        PROVINCE_SCENE.put("贵阳·乌当区创新社区服务中心公馆路1号泉天下", "https://cdn.moji002.com/images/simgs/2019/11/10/15733879320.84536100.1515_android_1573387927833.jpg");
        PROVINCE_SCENE.put("福州·晋安区官前路靠近金源幼儿园", "https://cdn.moji002.com/images/simgs/2017/10/07/15073692590.84715600.1652_android.jpg");
        PROVINCE_SCENE.put("桂林·平乐县靠近崇山脚", "https://cdn.moji002.com/images/simgs/2019/11/06/15730317070.15898800.1552_android_1573031705200.jpg");
        PROVINCE_SCENE.put("南宁·城区南宁滨江广场", "https://cdn.moji002.com/images/simgs/2019/04/10/15549081620.09753100.1017_android_1554908112056.jpg");
        PROVINCE_SCENE.put("扬州·邗江区扬子津街道扬子江中路135号", "https://cdn.moji002.com/images/simgs/2017/10/08/15074499170.02347400.1187_android.jpg");
        PROVINCE_SCENE.put("洛阳·孟津县朝阳镇洛阳锐安数控机床有限公司", "https://cdn.moji002.com/images/simgs/2019/05/09/15573579000.16704900.1688_android.jpg");
        PROVINCE_SCENE.put("岳阳·君山区柳林洲镇君山公园", "https://cdn.moji002.com/images/simgs/2017/10/06/15072379000.70414400.1680_android.jpg");
        PROVINCE_SCENE.put("张家口·张北县油篓沟乡草原天路", "https://cdn.moji002.com/images/simgs/2019/10/04/15701518350.09730300.1496_android_1570151833128.jpg");
        PROVINCE_SCENE.put("\u6f33\u5dde\u00b7\u4e1c\u5c71\u53bf\u57ce\u57ef\u8def\u9760\u8fd1\u6f33\u5dde\u5e02\u8fbe\u7f50\u98df\u54c1\u6709\u9650\u516c\u53f8", "https://cdn.moji002.com/images/simgs/2017/10/07/15073654230.85145600.1273_android.jpg");
        PROVINCE_SCENE.put("泉州·丰泽区温陵北路631号", "https://cdn.moji002.com/images/simgs/2017/10/05/15072105570.81154400.1251_ios.jpg");
        PROVINCE_SCENE.put("青岛·市北区桦川路靠近崇安苑", "https://cdn.moji002.com/images/simgs/2019/11/07/15731289630.03438000.1734_android_1573128961447.jpg");
        PROVINCE_SCENE.put("厦门·思明区西林东路靠近厦门市金鸡亭幼儿园", "https://cdn.moji002.com/images/simgs/2019/07/22/15637564570.29869100.1373_android_1563756455776.jpg");
        PROVINCE_SCENE.put("安阳·林州市015乡道", "https://cdn.moji002.com/images/simgs/2019/09/19/15688611620.24029500.1253_ios.jpg");
        PROVINCE_SCENE.put("鹤壁·山城区石林镇店庄村", "https://cdn.moji002.com/images/simgs/2017/10/05/15071590680.72289100.1100_android.jpg");
        PROVINCE_SCENE.put("台东·台东", "https://cdn.moji002.com/images/simgs/2016/05/29/14644771150.59013000.1232_android.jpg");
        PROVINCE_SCENE.put("桃园·永安渔港", "https://cdn.moji002.com/images/simgs/2015/07/26/14378826960.59445000.1442_android.jpg");
        PROVINCE_SCENE.put("南昌·西湖区桃花镇沿江南大道", "https://cdn.moji002.com/images/simgs/2019/07/10/15627578940.02999500.1001_android.jpg");
        PROVINCE_SCENE.put("镇江·丹徒区辛丰镇镇江市丹徒区新联电子保温材料厂", "https://cdn.moji002.com/images/simgs/2019/09/06/15677609450.04913400.1336_android.jpg");
        PROVINCE_SCENE.put("高雄·左营", "https://cdn.moji002.com/images/simgs/2017/01/28/14855866280.69387400.1299_android.jpg");
        PROVINCE_SCENE.put("伊春·伊春区新兴西大街靠近伊春市档案馆", "https://cdn.moji002.com/images/simgs/2019/10/29/15723029820.39394100.1470_android.jpg");
        PROVINCE_SCENE.put("乐山·市中区大佛街道乐山大佛放生池", "https://cdn.moji002.com/images/simgs/2019/07/09/15626235610.33085500.1180_android_1562623555599.jpg");
        PROVINCE_SCENE.put("九江·濂溪区九湖路靠近博爱幼儿园", "https://cdn.moji002.com/images/simgs/2019/08/29/15670410040.15976100.1568_android.jpg");
        PROVINCE_SCENE.put("格尔木·109国道", "https://cdn.moji002.com/images/simgs/2018/09/07/15362896950.34534300.1889_android.jpg");
        PROVINCE_SCENE.put("东川·红土地镇花秧段", "https://cdn.moji002.com/images/simgs/2018/05/09/15258722670.10149900.1995_android_1525872263154.jpg");
        PROVINCE_SCENE.put("东莞·金曲路靠近金鳌洲主题公园", "https://cdn.moji002.com/images/simgs/2019/10/11/15707999220.55821200.1165_android_1570799919115.jpg");
        PROVINCE_SCENE.put("株洲·湖南醴陵经济开发区大坝上", "https://cdn.moji002.com/images/simgs/2018/01/23/15167156950.27397500.1781_android_1516715691749.jpg");
        PROVINCE_SCENE.put("阜新·阜新蒙古族自治县朱苍线靠近上等皋村", "https://cdn.moji002.com/images/simgs/2019/06/24/15613697120.35480800.1707_android_1561369711202.jpg");
        PROVINCE_SCENE.put("深圳·盐田区S30(惠深沿海高速)", "https://cdn.moji002.com/images/simgs/2019/10/31/15724836740.80002400.1496_android_camera.jpg");
        PROVINCE_SCENE.put("温州·瑞安市罗阳大道816号靠近中国农业银行(瑞安市支行)", "https://cdn.moji002.com/images/simgs/2017/10/20/15084704200.71491000.1667_android.jpg");
        PROVINCE_SCENE.put("肇庆·广宁县350省道靠近双降村", "https://cdn.moji002.com/images/simgs/2017/12/09/15127754360.22182300.1331_android.jpg");
        PROVINCE_SCENE.put("沈阳·于洪区造化街道沈北西路", "https://cdn.moji002.com/images/simgs/2019/11/12/15735586460.92816100.1118_android_1573558643713.jpg");
        PROVINCE_SCENE.put("昆明·五华区云冶路靠近中国信合", "https://cdn.moji002.com/images/simgs/2019/06/20/15609716640.01493700.1252_android.jpg");
        PROVINCE_SCENE.put("兰州·城关区渭源路靠近中国工商银行(兰州开发区支行)", "https://cdn.moji002.com/images/simgs/2017/10/08/15074215530.16339900.1771_android_1507421550149.jpg");
        PROVINCE_SCENE.put("南京·江宁区嘉业路4199号靠近南京景致金属实业有限公司", "https://cdn.moji002.com/images/simgs/2019/09/06/15677595450.43316200.1270_android_1567759540657.jpg");
        PROVINCE_SCENE.put("大同·城区棋盘街", "https://cdn.moji002.com/images/simgs/2017/10/02/15069303360.12261900.1951_android_camera.jpg");
        PROVINCE_SCENE.put("盘锦·大洼区辽滨汇洲热力有限公司(庆誉路)", "https://cdn.moji002.com/images/simgs/2019/05/04/15569183170.61444600.1090_ios.jpg");
        PROVINCE_SCENE.put("湖州·南浔区南浔镇宝善街91号", "https://cdn.moji002.com/images/simgs/2019/10/11/15707729430.81601200.1197_android.jpg");
        PROVINCE_SCENE.put("本溪·明山区张家街1-33号靠近英才幼儿园(育龙路)", "https://cdn.moji002.com/images/simgs/2019/05/10/15574744690.87017600.1616_android.jpg");
        PROVINCE_SCENE.put("汕头·南澳县深澳镇狮头林场南澳岛生态旅游区", "https://cdn.moji002.com/images/simgs/2017/10/08/15074775620.24546600.1427_android.jpg");
        PROVINCE_SCENE.put("荆州·江陵县荆监一级公路靠近莫家台", "https://cdn.moji002.com/images/simgs/2019/06/16/15606806380.00999600.1128_android.jpg");

        // Each put pairs one short city name with one article address. These names must stay
        // spelled exactly as callers pass them, or only the loose scan in getLinkByProvince can
        // find them.
        PROVINCE_LINKS.put("北京", "https://www.baike.com/wikiid/1913302142687608895?source=search");
        PROVINCE_LINKS.put("上海", "https://www.baike.com/wikiid/1480630408331632431?source=search");
        PROVINCE_LINKS.put("天津", "https://www.baike.com/wikiid/7160544973715144707?source=search");
        PROVINCE_LINKS.put("重庆", "https://www.baike.com/wikiid/2971116106470538214?source=search");
        PROVINCE_LINKS.put("广州", "https://baike.baidu.com/item/%E6%9C%A8%E6%A3%89%E8%8A%B1/16040520");
        PROVINCE_LINKS.put("哈尔滨", "https://baike.baidu.com/item/%E7%B4%AB%E4%B8%81%E9%A6%99/1076778?fromModule=lemma_search-box");
        PROVINCE_LINKS.put("香港", "https://baike.baidu.com/item/%E7%BA%A2%E8%8A%B1%E7%BE%8A%E8%B9%84%E7%94%B2/3459839?fromtitle=%E7%B4%AB%E8%8D%86%E8%8A%B1&fromid=1656");
        PROVINCE_LINKS.put("西安", "https://baike.baidu.com/item/%E7%9F%B3%E6%A6%B4%E8%8A%B1/62898");
        PROVINCE_LINKS.put("台北", "https://baike.baidu.com/item/%E6%9D%9C%E9%B9%83/18876?fromtitle=%E6%9D%9C%E9%B9%83%E8%8A%B1&fromid=159279");
        PROVINCE_LINKS.put("乌鲁木齐", "https://baike.baidu.com/item/%E7%8E%AB%E7%91%B0/63206?fromtitle=%E7%8E%AB%E7%91%B0%E8%8A%B1&fromid=275439");
        PROVINCE_LINKS.put("济南", "https://baike.baidu.com/item/%E8%8D%B7%E8%8A%B1/158674");
        PROVINCE_LINKS.put("长春", "https://baike.baidu.com/item/%E5%90%9B%E5%AD%90%E5%85%B0%E8%8A%B1/2307242");
        PROVINCE_LINKS.put("武汉", "https://baike.baidu.com/item/%E6%A2%85/5615328?fromtitle=%E6%A2%85%E8%8A%B1&fromid=17439");
        PROVINCE_LINKS.put("包头", "https://baike.baidu.com/item/%E5%B0%8F%E4%B8%BD%E8%8A%B1?fromModule=lemma_search-box");
        PROVINCE_LINKS.put("成都", "https://baike.baidu.com/item/%E6%9C%A8%E8%8A%99%E8%93%89%E8%8A%B1/16040241");
        PROVINCE_LINKS.put("贵阳", "https://baike.baidu.com/item/%E5%85%B0%E8%8A%B1/15278221");
        PROVINCE_LINKS.put("福州", "https://baike.baidu.com/item/%E8%8C%89%E8%8E%89%E8%8A%B1/4951");
        PROVINCE_LINKS.put("桂林", "https://baike.baidu.com/item/%E6%A1%82%E8%8A%B1/157211");
        PROVINCE_LINKS.put("南宁", "https://baike.baidu.com/item/%E6%9C%B1%E6%A7%BF/3273044?fromtitle=%E6%89%B6%E6%A1%91%E8%8A%B1&fromid=1668743");
        PROVINCE_LINKS.put("扬州", "https://baike.baidu.com/item/%E7%90%BC%E8%8A%B1/763465");
        PROVINCE_LINKS.put("洛阳", "https://baike.baidu.com/item/%E7%89%A1%E4%B8%B9%E8%8A%B1?fromModule=lemma_search-box");
        PROVINCE_LINKS.put("岳阳", "https://baike.baidu.com/item/%E6%A0%80%E5%AD%90/82358?fromModule=lemma_search-box");
        PROVINCE_LINKS.put("张家口", "https://baike.baidu.com/item/%E5%A4%A7%E4%B8%BD%E8%8A%B1/200399");
        PROVINCE_LINKS.put("漳州", "https://baike.baidu.com/item/%E6%B0%B4%E4%BB%99/6410?fromtitle=%E6%B0%B4%E4%BB%99%E8%8A%B1&fromid=314845");
        PROVINCE_LINKS.put("泉州", "https://baike.baidu.com/item/%E5%88%BA%E6%A1%90%E8%8A%B1/2171888");
        PROVINCE_LINKS.put("青岛", "https://baike.baidu.com/item/%E7%8E%89%E8%8C%97%E8%8A%B1/1913142?fromModule=search-result_lemma");
        PROVINCE_LINKS.put("厦门", "https://baike.baidu.com/item/%E4%B8%89%E8%A7%92%E6%A2%85?fromModule=lemma_search-box");
        PROVINCE_LINKS.put("安阳", "https://baike.baidu.com/item/%E7%B4%AB%E8%96%87/17982?fromtitle=%E7%B4%AB%E8%96%87%E8%8A%B1&fromid=7711735");
        PROVINCE_LINKS.put("鹤壁", "https://baike.baidu.com/item/%E8%BF%8E%E6%98%A5%E8%8A%B1/2379");
        PROVINCE_LINKS.put("台东", "https://baike.baidu.com/item/%E8%9D%B4%E8%9D%B6%E5%85%B0/17262?fromtitle=%E8%9D%B4%E8%9D%B6%E5%85%B0%E8%8A%B1&fromid=12712898&fromModule=lemma_search-box");
        PROVINCE_LINKS.put("桃园", "https://baike.baidu.com/item/%E6%A1%83%E8%8A%B1/6172");
        PROVINCE_LINKS.put("南昌", "https://baike.baidu.com/item/%E9%87%91%E8%BE%B9%E7%91%9E%E9%A6%99?fromModule=lemma_search-box");
        PROVINCE_LINKS.put("镇江", "https://baike.baidu.com/item/%E8%9C%A1%E6%A2%85/839586?fromtitle=%E8%9C%A1%E6%A2%85%E8%8A%B1&fromid=967470");
        PROVINCE_LINKS.put("高雄", "https://baike.baidu.com/item/%E6%9C%B1%E6%A7%BF%E8%8A%B1/55657360");
        PROVINCE_LINKS.put("伊春", "https://baike.baidu.com/item/%E5%85%B4%E5%AE%89%E6%9D%9C%E9%B9%83/6433704?fromModule=search-result_lemma");
        PROVINCE_LINKS.put("乐山", "https://baike.baidu.com/item/%E6%B5%B7%E6%A3%A0%E8%8A%B1/969869");
        PROVINCE_LINKS.put("九江", "https://baike.baidu.com/item/%E4%BA%91%E9%94%A6%E6%9D%9C%E9%B9%83/1077634");
        PROVINCE_LINKS.put("格尔木", "https://baike.baidu.com/item/%E5%A4%9A%E6%9E%9D%E6%9F%BD%E6%9F%B3/7035561?fromtitle=%E7%BA%A2%E6%9F%B3&fromid=318384");
        PROVINCE_LINKS.put("东川", "https://baike.baidu.com/item/%E7%99%BD%E5%85%B0/7794389?fromtitle=%E7%99%BD%E5%85%B0%E8%8A%B1&fromid=39769");
        PROVINCE_LINKS.put("东莞", "https://baike.baidu.com/item/%E5%87%A4%E4%BB%99%E8%8A%B1/202225");
        PROVINCE_LINKS.put("株洲", "https://baike.baidu.com/item/%E7%BA%A2%E8%8A%B1%E6%AA%B5%E6%9C%A8?fromtitle=%E7%BA%A2%E7%BB%A7%E6%9C%A8&fromid=2860661&fromModule=lemma_search-box");
        PROVINCE_LINKS.put("阜新", "https://baike.baidu.com/item/%E9%BB%84%E5%88%BA%E7%8E%AB/1085369?fromModule=search-result_lemma");
        PROVINCE_LINKS.put("深圳", "https://baike.baidu.com/item/%E4%B8%89%E8%A7%92%E6%A2%85?fromtitle=%E5%8B%92%E6%9D%9C%E9%B9%83%E8%8A%B1&fromid=12578338&fromModule=lemma_search-box");
        PROVINCE_LINKS.put("温州", "https://baike.baidu.com/item/%E8%8C%B6%E8%8A%B1/315158");
        PROVINCE_LINKS.put("肇庆", "https://baike.baidu.com/item/%E8%8E%B2/2717141?fr=aladdin");
        PROVINCE_LINKS.put("沈阳", "https://baike.baidu.com/item/%E6%B2%B9%E6%9D%BE%E8%8A%B1?fromModule=lemma_search-box");
        PROVINCE_LINKS.put("昆明", "https://baike.baidu.com/item/%E8%8C%B6%E8%8A%B1/315158?fromModule=search-result_lemma");
        PROVINCE_LINKS.put("兰州", "https://baike.baidu.com/item/%E7%8E%AB%E7%91%B0/63206?fromtitle=%E7%8E%AB%E7%91%B0%E8%8A%B1&fromid=275439");
        PROVINCE_LINKS.put("南京", "https://baike.baidu.com/item/%E6%A2%85/5615328?fromtitle=%E6%A2%85%E8%8A%B1&fromid=17439");
        PROVINCE_LINKS.put("大同", "https://mp.weixin.qq.com/s?__biz=MzUzMzAyOTExMQ==&mid=2247537033&idx=3&sn=dff1005de8a5d4544ea5d46663bfc652&chksm=fbc04843cc32c0bd81a29b0a1357d693dee97c25cf2e5143d97bdf88561627f46f237cc8d065&scene=27");
        PROVINCE_LINKS.put("盘锦", "https://baike.baidu.com/item/%E9%B9%A4%E6%9C%9B%E5%85%B0/1012106?fromtitle=%E9%B9%A4%E6%9C%9B%E5%85%B0%E8%8A%B1&fromid=12620161&fromModule=lemma_search-box");
        PROVINCE_LINKS.put("湖州", "https://baike.baidu.com/item/%E7%99%BE%E5%90%88/7886?fromtitle=%E7%99%BE%E5%90%88%E8%8A%B1&fromid=7780");
        PROVINCE_LINKS.put("本溪", "https://baike.baidu.com/item/%E5%A4%A9%E5%A5%B3%E8%8A%B1?fromtitle=%E5%A4%A9%E5%A5%B3%E6%9C%A8%E5%85%B0%E8%8A%B1&fromid=5422031&fromModule=lemma_search-box");
        PROVINCE_LINKS.put("汕头", "https://baike.baidu.com/item/%E6%B4%8B%E9%87%91%E5%87%A4/3553984?fromtitle=%E9%87%91%E5%87%A4%E8%8A%B1&fromid=1084661");
        PROVINCE_LINKS.put("荆州", "https://baike.baidu.com/item/%E5%B9%BF%E7%8E%89%E5%85%B0/17031845?fr=ge_ala");


        // Ids come from the generated R class, so every icon named here must exist among the
        // mipmap resources or the build fails. 阜新 maps to icon_buxin and 荆州 to icon_jinzhou, so
        // icon names do not always follow the city name.
        PROVINCE_IMAGE.put("北京", R.mipmap.icon_beijing);
        PROVINCE_IMAGE.put("上海", R.mipmap.icon_shanghai);
        PROVINCE_IMAGE.put("天津", R.mipmap.icon_tianjin);
        PROVINCE_IMAGE.put("重庆", R.mipmap.icon_chongqing);
        PROVINCE_IMAGE.put("广州", R.mipmap.icon_guangzhou);
        PROVINCE_IMAGE.put("哈尔滨", R.mipmap.icon_haerbin);
        PROVINCE_IMAGE.put("香港", R.mipmap.icon_xianggang);
        PROVINCE_IMAGE.put("西安", R.mipmap.icon_xian);
        PROVINCE_IMAGE.put("台北", R.mipmap.icon_taibei);
        PROVINCE_IMAGE.put("乌鲁木齐", R.mipmap.icon_wulumuqi);
        PROVINCE_IMAGE.put("济南", R.mipmap.icon_jinan);
        PROVINCE_IMAGE.put("长春", R.mipmap.icon_changchun);
        PROVINCE_IMAGE.put("武汉", R.mipmap.icon_wuhan);
        PROVINCE_IMAGE.put("包头", R.mipmap.icon_baotou);
        PROVINCE_IMAGE.put("成都", R.mipmap.icon_chengdu);
        PROVINCE_IMAGE.put("贵阳", R.mipmap.icon_guiyang);
        PROVINCE_IMAGE.put("福州", R.mipmap.icon_fuzhou);
        PROVINCE_IMAGE.put("桂林", R.mipmap.icon_guilin);
        PROVINCE_IMAGE.put("南宁", R.mipmap.icon_nanning);
        PROVINCE_IMAGE.put("扬州", R.mipmap.icon_yangzhou);
        PROVINCE_IMAGE.put("洛阳", R.mipmap.icon_luoyang);
        PROVINCE_IMAGE.put("岳阳", R.mipmap.icon_yueyang);
        PROVINCE_IMAGE.put("张家口", R.mipmap.icon_zhangjiakou);
        PROVINCE_IMAGE.put("漳州", R.mipmap.icon_zhangzhou);
        PROVINCE_IMAGE.put("泉州", R.mipmap.icon_quanzhou);
        PROVINCE_IMAGE.put("青岛", R.mipmap.icon_qingdao);
        PROVINCE_IMAGE.put("厦门", R.mipmap.icon_xiamen);
        PROVINCE_IMAGE.put("安阳", R.mipmap.icon_anyang);
        PROVINCE_IMAGE.put("鹤壁", R.mipmap.icon_hebi);
        PROVINCE_IMAGE.put("台东", R.mipmap.icon_taidong);
        PROVINCE_IMAGE.put("桃园", R.mipmap.icon_taoyuan);
        PROVINCE_IMAGE.put("南昌", R.mipmap.icon_nanchang);
        PROVINCE_IMAGE.put("镇江", R.mipmap.icon_zhenjiang);
        PROVINCE_IMAGE.put("高雄", R.mipmap.icon_gaoxiong);
        PROVINCE_IMAGE.put("伊春", R.mipmap.icon_yichun);
        PROVINCE_IMAGE.put("乐山", R.mipmap.icon_leshan);
        PROVINCE_IMAGE.put("九江", R.mipmap.icon_jiujiang);
        PROVINCE_IMAGE.put("格尔木", R.mipmap.icon_geermu);
        PROVINCE_IMAGE.put("东川", R.mipmap.icon_dongchuan);
        PROVINCE_IMAGE.put("东莞", R.mipmap.icon_dongguan);
        PROVINCE_IMAGE.put("株洲", R.mipmap.icon_zhuzhou);
        PROVINCE_IMAGE.put("阜新", R.mipmap.icon_buxin);
        PROVINCE_IMAGE.put("深圳", R.mipmap.icon_shenzhen);
        PROVINCE_IMAGE.put("温州", R.mipmap.icon_wenzhou);
        PROVINCE_IMAGE.put("肇庆", R.mipmap.icon_zhaoqing);
        PROVINCE_IMAGE.put("沈阳", R.mipmap.icon_shenyang);
        PROVINCE_IMAGE.put("昆明", R.mipmap.icon_kunming);
        PROVINCE_IMAGE.put("兰州", R.mipmap.icon_lanzhou);
        PROVINCE_IMAGE.put("南京", R.mipmap.icon_nanjing);
        PROVINCE_IMAGE.put("大同", R.mipmap.icon_datong);
        PROVINCE_IMAGE.put("盘锦", R.mipmap.icon_panjin);
        PROVINCE_IMAGE.put("湖州", R.mipmap.icon_huzhou);
        PROVINCE_IMAGE.put("本溪", R.mipmap.icon_benxi);
        PROVINCE_IMAGE.put("汕头", R.mipmap.icon_shantou);
        PROVINCE_IMAGE.put("荆州", R.mipmap.icon_jinzhou);

    }

    /**
     * Returns an article address in three stages: exact key, loose scan, then the 北京 entry. For
     * example, 广州 hits its key directly. 广州市 misses the exact key but contains 广州, so the scan
     * returns that entry. An unknown name such as 拉萨 matches nothing and gets the 北京 address. The
     * name must not be null: containsKey(null) is just false, but province.contains then throws
     * NullPointerException.
     */
    public static String getLinkByProvince(String province) {
        if (PROVINCE_LINKS.containsKey(province)) {
            // An exact hit returns here without the scan. Only names absent from the table pay for
            // walking every key.
            return PROVINCE_LINKS.get(province);
        } else {
            // Loose match: the name contains a known key, or a key starts with the name
            for (String key : PROVINCE_LINKS.keySet()) {
                // The two tests cover two directions: an input carrying a suffix (南京市 contains 南京)
                // and a shortened input (张家 is a prefix of 张家口). HashMap iteration order is
                // unspecified, so when several keys match, the winner does not follow insertion
                // order. For instance, 台 is a prefix of both 台北 and 台东, and 东 of both 东川 and 东莞.
                // An empty string matches every key through startsWith and returns whichever key
                // the map yields first.
                if (province.contains(key) || key.startsWith(province)) {
                    // The scan stops at the first match, and later keys are not checked even if
                    // one would fit more closely.
                    return PROVINCE_LINKS.get(key);
                }
            }
            // The 北京 key is put in the static block and nothing here removes it, so getOrDefault
            // returns the stored entry. The default argument only repeats that same address.
            return PROVINCE_LINKS.getOrDefault("北京", "https://www.baike.com/wikiid/1913302142687608895?source=search");
        }
    }
    /**
     * Uses the same three-stage lookup as getLinkByProvince, but over the mipmap table, and
     * returns an int id. The stored Integer is unboxed on return, which cannot fail because each
     * value put in the static block is a resource id. A null name throws NullPointerException in
     * the scan, exactly as in the link lookup.
     */
    public static int getProvinceImage(String province) {
        // A name found exactly skips the loop, so the common case costs only two hash lookups.
        if (PROVINCE_IMAGE.containsKey(province)) {
            return PROVINCE_IMAGE.get(province);
        } else {
            // Loose match: the name contains a known key, or a key starts with the name
            for (String key : PROVINCE_IMAGE.keySet()) {
                // The matching rule is identical to the link lookup, with the same ambiguity for
                // short or empty inputs. For example, 阜新县 contains 阜新 and returns icon_buxin,
                // while 东 could return the 东川 or the 东莞 icon depending on iteration order.
                if (province.contains(key) || key.startsWith(province)) {
                    return PROVINCE_IMAGE.get(key);
                }
            }
            // Falls back to the 北京 icon for a name that matches nothing. The 北京 key is always
            // present, so the default argument equals the stored value and is not what gets
            // returned.
            return PROVINCE_IMAGE.getOrDefault("北京", R.mipmap.icon_beijing);
        }
    }
}
