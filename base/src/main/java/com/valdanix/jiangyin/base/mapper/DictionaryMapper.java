/*
 * MyBatis-Plus mapper for the base_dictionary table that adds rank maintenance, type renaming and
 * multi-type lookup to the inherited CRUD. updateRank takes its SQL from DictionarySqlProvider,
 * and the other methods use annotation SQL. Ranking and lookup skip rows whose is_deleted is
 * nonzero, but updateType renames every row of the old type, deleted or not.
 */
package com.valdanix.jiangyin.base.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.base.entity.Dictionary;
import com.valdanix.jiangyin.base.payload.DictionaryResponse;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.apache.ibatis.annotations.UpdateProvider;

/**
 * reranking numbers a type's non-deleted rows from 1 in their current rank order using a MySQL
 * user variable, so ranks 3, 7 and 9 become 1, 2 and 3. typesOfDictionaries expands the types
 * collection into an IN list.
 */
public interface DictionaryMapper extends BaseMapper<Dictionary> {

    /**
     * 更新排序
     *
     * @param id   当前元素ID
     * @param rank 当前元素需要调整的排序值
     */
    @UpdateProvider(type = DictionarySqlProvider.class, method = "updateRank")
    void updateRank(@Param("id") long id, @Param("rank") int rank);

    /**
     * 重新排序
     *
     * @param type 排序单元字典类型
     */
    @Update("UPDATE base_dictionary s \n" +
            "JOIN (\n" +
            "SELECT id,@i:=@i+1 rank\n" +
            "FROM base_dictionary sc,(SELECT @i:=0) con\n" +
            "WHERE sc.type=#{type} and sc.is_deleted=0\n" +
            "ORDER BY sc.rank) t ON s.id=t.id and s.is_deleted=0\n" +
            "SET s.rank=t.rank")
    void reranking(@Param("type") String type);

    /**
     * 更新字典类型，对应到字典表里面
     * @param oldType 原字典类型
     * @param type 字典类型
     */
    @Update("update base_dictionary set `type`=#{type} where `type`=#{oldType}")
    void updateType(@Param("oldType") String oldType, @Param("type") String type);

    /**
     * 查询多个分组下的字典信息
     *
     * @param types 多个字典类型
     * @return 字典信息
     */
    @Select("<script>" +
            "select * from base_dictionary where is_deleted=0 and `type` in " +
            "<foreach collection='types' item='type' open='(' close=')' separator=','>" +
            "#{type}" +
            "</foreach>" +
            "</script>")
    List<DictionaryResponse> typesOfDictionaries(@Param("types") Collection<String> types);
}
