package com.talrenex.shipper.core.domain.entity;

import com.talrenex.shipper.core.annotation.Id;
import com.talrenex.shipper.core.annotation.TableName;

/**
 * A ship (type 1, id = its MMSI, content = its JSON) or a port (type 2, id = the port's id) picked on the quick search's search page, kept locally; time (epoch seconds) orders them.
 */
@TableName("search_history")
public class SearchHistory {
    @Id
    private String id;
    private String name;
    private Integer type;
    private String content;
    private Long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
