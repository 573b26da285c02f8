/*
 * Maps nine public string fields to a LitePal table, so instances can be saved and queried through
 * LitePalSupport.
 */
package tang.ping.qi.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String sysId;
    public String renqi;
    public String title;
    public String huamian;
    public String biaoqian;
    public String yunyingshang;
    public String score;
    public String image;
    public String type;
}
