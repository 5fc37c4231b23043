/*
 * Converts a paragraph list to and from a stored string: Gson JSON wrapped by StringCodec.encode
 * going out, and coming in either the decoded form or plain JSON.
 */
package app.reader;

import com.google.gson.Gson;
import com.sky.novel.bean.Paragraph;
import com.sky.sea.util.CollectionUtils;

import java.util.List;

public class ParagraphListConverter {

    public String toJson(List<Paragraph> actionIds) {
        if (actionIds == null){
            return null;
        }
        Gson gson = new Gson();
        return StringCodec.encode(gson.toJson(actionIds));

    }


    public List<Paragraph> fromJson(String actionIds) {
        if (actionIds == null){
            return null;
        }
        List<Paragraph> data1 =JsonParser.parseList(StringCodec.decode(actionIds),Paragraph.class);
        if(CollectionUtils.isEmpty(data1)){
            // When CollectionUtils.isEmpty reports no paragraphs from the decoded text, the raw
            // string is parsed as JSON instead.
            data1 =  JsonParser.parseList(actionIds,Paragraph.class);
        }
        return data1;

    }
}
