/*
 * Turns a flat list of nodes into a forest of response objects, loading any missing ancestors on
 * demand.
 */
package com.valdanix.jiangyin.commons.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * 树形结构工具
 */
public abstract class TreeUtils {

    /**
     * 树节点数据
     */
    public interface TreeEntity {
        Long getId();

        Long getParentId();
    }

    /**
     * 树节点响应
     */
    public interface TreeResponse<R> {
        Long getId();

        Long getParentId();

        List<R> getChildren();

        void setChildren(List<R> children);
    }

    /**
     * 构建树：补齐匹配节点缺失的上级，再按上级ID挂接子节点，返回没有上级的节点
     *
     * @param entities 节点
     * @param loader   按ID加载上级节点
     * @param mapper   节点转换为响应
     */
    public static <E extends TreeEntity, R extends TreeResponse<R>> List<R> getTree(List<E> entities, Function<Long, E> loader, Function<E, R> mapper) {
        // Map ordered by insertion and keyed by id: the input entities come first, then ancestors
        // as they are found. A repeated id keeps its first position but holds the last entity.
        Map<Long, E> nodes = new LinkedHashMap<>();
        entities.forEach(entity -> nodes.put(entity.getId(), entity));
        for (E entity : entities) {
            Long parentId = entity.getParentId();
            // Walks up until the parent id is null or 0, is already present, or loads as null; in
            // the last case the child stays a root. For example, C(3→2) with B(2→1) and A(1→0)
            // loaded gives nodes 3, 2, 1.
            while (parentId != null && parentId != 0 && !nodes.containsKey(parentId)) {
                E parent = loader.apply(parentId);
                if (parent == null) {
                    break;
                }
                nodes.put(parentId, parent);
                parentId = parent.getParentId();
            }
        }
        Map<Long, R> responses = new LinkedHashMap<>();
        nodes.forEach((id, entity) -> responses.put(id, mapper.apply(entity)));
        List<R> roots = new ArrayList<>();
        for (R response : responses.values()) {
            // Links each node by the response's parentId, so a parent id of 0, or one not in the
            // map, makes a root. The example returns [A], with A→B→C.
            R parent = response.getParentId() == null ? null : responses.get(response.getParentId());
            if (parent == null) {
                roots.add(response);
                continue;
            }
            // A children list already set by mapper is kept, and new children are appended to it.
            if (parent.getChildren() == null) {
                parent.setChildren(new ArrayList<>());
            }
            parent.getChildren().add(response);
        }
        return roots;
    }
}
