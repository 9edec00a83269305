/*
 * Serves rescue-expert records under /materials/bms-rescue-expert. Create, update and delete pass
 * through to BmsRescueExpertService. Paging and detail return BmsRescueExpertVO objects, read
 * through the service's getExpertVoPage and getVOById instead of plain entities. The controller
 * builds the Page and the filter conditions itself, and the service runs them. Results are wrapped
 * in Result.success even when a write returns false.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueExpert;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsRescueExpertService;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueExpertVO;
import com.valdanix.jiangyin.commons.api.Result;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 救援专家表(BmsRescueExpert)前端控制器
 */
@RestController
@RequestMapping("/materials/bms-rescue-expert")
public class BmsRescueExpertController {

    @Autowired
    private BmsRescueExpertService bmsRescueExpertService;

    @PostMapping("/create")
    public Result<?> create(@RequestBody BmsRescueExpert bmsRescueExpert) {
        boolean create = bmsRescueExpertService.save(bmsRescueExpert);
        return Result.success(create);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody BmsRescueExpert bmsRescueExpert) {
        boolean update = bmsRescueExpertService.update(bmsRescueExpert);
        return Result.success(update);
    }

    /**
     * The ids are bound from a request parameter, as ids=3,7 or as repeated ids parameters, not
     * from a JSON body. A request without ids fails binding.
     */
    @PostMapping("/delete")
    public Result<?> delete(@RequestParam("ids") List<Long> ids) {
        boolean delete = bmsRescueExpertService.delete(ids);
        return Result.success(delete);
    }

    @GetMapping("/findPage")
    public Result<?> findByPage(
                                          @RequestParam(value = "size", defaultValue = "10") int size,
                                          @RequestParam(value = "current", defaultValue = "1") int current,
                                          @RequestParam(value = "name", required = false) String name,
                                          @RequestParam(value = "specialty", required = false) String specialty) {
        // The Page is typed to the VO because getExpertVoPage fills it with VO rows. Its arguments
        // are the 1-based page number, then the size, so the defaults return the first 10 rows.
        Page<BmsRescueExpertVO> page = new Page<>(current, size);
        QueryWrapper<BmsRescueExpertVO> wrapper = new QueryWrapper<>();
        // The name is trimmed and matched with LIKE. Specialty is matched exactly and is not
        // trimmed. Spring's isEmpty skips only null or "" values, so text made of spaces still
        // adds a condition.
        if (!StringUtils.isEmpty(name)) {
            wrapper.like("t1.name", name.trim());
        }
        if (!StringUtils.isEmpty(specialty)) {
            wrapper.eq("t1.specialty", specialty);
        }
        // The columns carry the alias t1, so the wrapper fits only a query that aliases the expert
        // table t1. Deleted rows are excluded from every page.
        wrapper.eq("t1.is_deleted", 0);
        Page<BmsRescueExpertVO> pagedExperts = bmsRescueExpertService.getExpertVoPage(page, wrapper);
        return Result.success(pagedExperts);
    }

    @GetMapping("/detail/{id}")
    public Result<?> bmsRescueExpertDetail(@PathVariable("id") long id) {
        BmsRescueExpertVO vo = bmsRescueExpertService.getVOById(id);
        return Result.success(vo);
    }

}
