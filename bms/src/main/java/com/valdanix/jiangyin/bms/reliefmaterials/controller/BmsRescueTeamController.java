/*
 * Serves rescue-team records under /materials/bmsRescueTeam. Writes and deletes go straight to
 * BmsRescueTeamService. Paging sends a QueryWrapper typed to BmsRescueTeamVO, with the page number
 * and size, to getPageResp. Detail returns a BmsRescueTeamDetailVO from getDetailById. The code
 * mirrors the relief-materials controller, except that the category code filters team_type and
 * emptiness is checked with commons-lang StringUtils.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueTeam;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsRescueTeamService;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueTeamDetailVO;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueTeamVO;
import com.valdanix.jiangyin.commons.api.Result;

import io.swagger.annotations.Api;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 救援队伍信息表(BmsRescueTeam)前端控制器
 */
@RestController
@RequestMapping("/materials/bmsRescueTeam")
@Api("救援队伍管理")
public class BmsRescueTeamController {
    @Autowired
    private BmsRescueTeamService bmsRescueTeamService;

    @PostMapping("/create")
    public Result<Boolean> create(@RequestBody BmsRescueTeam bmsRescueTeam) {
        boolean save = bmsRescueTeamService.save(bmsRescueTeam);
        return Result.success(save);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody BmsRescueTeam bmsRescueTeam) {
        boolean update = bmsRescueTeamService.update(bmsRescueTeam);
        return Result.success(update);
    }

    /**
     * The ids must arrive as a JSON array in the request body, for example [4, 9], not as a
     * request parameter.
     */
    @PostMapping("/delete")
    public Result<?> delete(@RequestBody List<Long> ids) {
        boolean delete = bmsRescueTeamService.delete(ids);
        return Result.success(delete);
    }

    @GetMapping("/findPage")
    public Result<?> findByPage(@RequestParam(value = "size", defaultValue = "10") int size,
                                @RequestParam(value = "current", defaultValue = "1") int current,
                                @RequestParam(value = "name", required = false) String name,
                                @RequestParam(value = "type", defaultValue = "3") int type,
                                @RequestParam(value = "categoryCode", required = false) String categoryCode) {
        // Every column is qualified with b, so the wrapper fits only a query that aliases the team
        // table b. Current and size go to getPageResp as numbers, and no Page is built here.
        QueryWrapper<BmsRescueTeamVO> wrapper = new QueryWrapper<>();
        wrapper.eq("b.is_deleted", 0);
        // commons-lang isEmpty, like Spring's, is true only for null and "". A name of spaces is
        // therefore trimmed to an empty LIKE pattern.
        if (!StringUtils.isEmpty(name)) {
            wrapper.like("b.name", name.trim());
        }
        // The default of 3 means no type filter. Omitting type or passing 3 returns every type,
        // while type=2 adds b.type = 2.
        if (type != 3) {
            wrapper.eq("b.type", type);
        }
        // The categoryCode parameter filters team_type by exact equality and is not trimmed.
        if (!StringUtils.isEmpty(categoryCode)) {
            wrapper.eq("b.team_type", categoryCode);
        }
        IPage<BmsRescueTeamVO> pagedTeams = bmsRescueTeamService.getPageResp(current, size, wrapper);
        return Result.success(pagedTeams);
    }

    @GetMapping("/detail/{id}")
    public Result<?>getDetail(@PathVariable("id") long id) {
        BmsRescueTeamDetailVO bmsRescueTeam = bmsRescueTeamService.getDetailById(id);
        return Result.success(bmsRescueTeam);
    }

}
