package xyz.jaldedex.myreader.greendao.entity;

/**
 * Entity of the REPLACE_RULE_BEAN table the schema creates. Nothing in the app reads or writes
 * rules; only the table exists.
 */
public class ReplaceRuleBean {

    /**
     * Null until inserted; the DAO then fills it with the new row id.
     */
    private Long id;

    public ReplaceRuleBean() {
    }

    public ReplaceRuleBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
