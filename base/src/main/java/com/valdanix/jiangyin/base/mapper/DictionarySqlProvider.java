/*
 * Builds the rank-move SQL that DictionaryMapper.updateRank runs.
 */
package com.valdanix.jiangyin.base.mapper;

import org.apache.ibatis.annotations.Param;

public class DictionarySqlProvider {
    public String updateRank(@Param("id") long id, @Param("rank") int rank) {
        // Moving rank 5 to rank 2 gives direction 1, so same-type rows ranked 2 to 5 change: the
        // moved row becomes 2, and ranks 2, 3 and 4 become 3, 4 and 5.
        String sql = "UPDATE base_dictionary s join\n" +
                "(\n" +
                "select id,rank origin,#{rank} target,if(rank-#{rank}>0,1,-1) direction,`type` \n" +
                "from base_dictionary where id=#{id}\n" +
                " ) info on s.rank\n" +
                "between if(direction>0,info.target,info.origin) and if(direction>0,info.origin,info.target)\n" +
                " and s.`type`=info.`type` and s.is_deleted=0\n" +
                " set s.rank=if(rank=info.origin,info.target,rank+info.direction);";
        // Writes rank into the SQL as digits, while #{id} stays a bound parameter.
        return sql.replaceAll("#\\{rank\\}", Integer.toString(rank));
    }

}
