/*
 * Mutable pair of key and value strings with plain getters and setters; both stay null until set.
 */
package app.network2;

public final class KeyValue {

    public String key ;
    public String value ;

    public final String getValue(){
        return value;
    }
    public final String getKey(){
        return key;
    }
    public final void setKey(String key){
        this.key = key;
    }
    public final void setValue(String value){
        this.value = value;
    }
}
